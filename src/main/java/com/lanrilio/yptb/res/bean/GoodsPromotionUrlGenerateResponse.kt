/*
 * Holds the result of generating goods promotion URLs as immutable data classes. The top level
 * wraps a list of GoodsPromotionUrl entries, and each entry carries several URL variants plus
 * nested QqAppInfo and WeAppInfo records.
 */
package com.lanrilio.yptb.res.bean

data class GoodsPromotionUrlGenerateResponse(
    val goods_promotion_url_list: List<GoodsPromotionUrl>
) {
    /**
     * Every property is a non-null String or nested object with no default value, so each one must
     * be supplied when an instance is built.
     */
    data class GoodsPromotionUrl(
        val mobile_short_url: String,
        val mobile_url: String,
        val qq_app_info: QqAppInfo,
        val schema_url: String,
        val short_url: String,
        val tz_schema_url: String,
        val url: String,
        val we_app_info: WeAppInfo,
        val weixin_code: String,
        val weixin_short_link: String
    ) {
        data class QqAppInfo(
            val app_id: String,
            val banner_url: String,
            val desc: String,
            val page_path: String,
            val qq_app_icon_url: String,
            val source_display_name: String,
            val title: String,
            val user_name: String
        )

        data class WeAppInfo(
            val app_id: String,
            val banner_url: String,
            val desc: String,
            val page_path: String,
            val source_display_name: String,
            val title: String,
            val user_name: String,
            val we_app_icon_url: String
        )
    }
}
