/*
 * Wraps a page of Goods with list and search ids and two counts.
 */
package com.lanrilio.yptb.res.bean

data class GoodsBasicDetailResponse(
    val list: List<Goods>,
    val list_id: String,
    val search_id: String,
    val total_count: Int,
    val total:Int
)
