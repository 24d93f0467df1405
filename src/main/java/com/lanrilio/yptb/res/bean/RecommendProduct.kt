/*
 * Holds paged request parameters. The generated equals compares the first_cids array by reference.
 */
package com.lanrilio.yptb.res.bean

data class RecommendProduct(
    var page: Int,
    var page_size: Int = 10,
    var first_cids: Array<Long>? = null,
    var order_type: Int = 0,
    var search_type: Int = 2
)
