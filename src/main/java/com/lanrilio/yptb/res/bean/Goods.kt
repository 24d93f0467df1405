package com.lanrilio.yptb.res.bean

import java.io.Serializable

/**
 * Prices are in fen and promotion_rate is per mille. Serializable, as it travels between pages.
 */
data class Goods(
    val goods_sign: String,
    val goods_name: String,
    val goods_desc: String,
    val goods_image_url: String,
    val goods_thumbnail_url: String,
    val mall_name: String,
    val min_group_price: Long,
    val min_normal_price: Long,
    val coupon_discount: Long,
    val has_coupon: Boolean,
    val promotion_rate: Int,
    val sales_tip: String,
    val unified_tags: List<String>,
    val desc_txt: String,
    val lgst_txt: String,
    val serv_txt: String
) : Serializable
