/*
 * Immutable: is_onsale and min_group_price as Int, plus strings and specs.
 */
package com.lanrilio.yptb.res.bean

data class Sku(
    val is_onsale: Int,
    val min_group_price: Int,
    val sku_thumb_url: String,
    val spec_list: List<Spec>,
    val sku_id_code: String
)
