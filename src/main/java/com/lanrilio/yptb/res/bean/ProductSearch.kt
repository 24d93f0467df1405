/*
 * Holds the parameters for one paged product search. Only page must be supplied. Every filter,
 * including title, starts as null when unset, and range bounds are held as strings.
 */
package com.lanrilio.yptb.res.bean

/**
 * page_size defaults to 10, and order_type and search_type start at 0 and 2.
 */
data class ProductSearch(
    var page: Int,
    var page_size: Int = 10,
    var title: String? = null,
    var order_type: Int = 0,
    var search_type: Int = 2,
    var cos_fee_max: String? = null,
    var cos_fee_min: String? = null,
    var cos_ratio_max: String? = null,
    var cos_ratio_min: String? = null,
    var price_max: String? = null,
    var price_min: String? = null,
    var second_cids: String? = null,
    var sell_num_max: String? = null,
    var sell_num_min: String? = null,
    var third_cids: String? = null
)
