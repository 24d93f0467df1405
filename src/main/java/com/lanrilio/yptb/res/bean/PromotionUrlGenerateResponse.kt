/*
 * Wraps a list of generated promotion URL entries, each holding four non-null link strings.
 */
package com.lanrilio.yptb.res.bean

data class PromotionUrlGenerateResponse(
    val url_list: List<PromotionUrl>
) {
    data class PromotionUrl(
        val weixin_short_link: String,
        val mobile_url: String,
        val schema_url: String,
        val url: String
    )
}
