/*
 * Carries a page of Goods plus list id, search id and total count.
 */
package com.lanrilio.yptb.res.bean

data class GoodsListResponse(
    val goods_list: List<Goods>,
    val list_id: String,
    val search_id: String,
    val total_count: Int
)
