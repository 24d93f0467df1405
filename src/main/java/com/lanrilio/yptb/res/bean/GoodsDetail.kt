package com.lanrilio.yptb.res.bean

import java.io.Serializable

/**
 * Same units as Goods: prices in fen, promotion_rate per mille.
 */
data class GoodsDetail(
    val goods_gallery_urls: List<String>,
    val goods_image_url: String,
    val goods_desc: String,
    val mall_name: String,
    val min_group_price: Long,
    val coupon_discount: Long,
    val promotion_rate: Int,
    val sales_tip: String,
    val unified_tags: List<String>,
    val desc_txt: String,
    val lgst_txt: String,
    val serv_txt: String
) : Serializable
