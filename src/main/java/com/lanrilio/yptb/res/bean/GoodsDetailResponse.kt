/*
 * Wraps the GoodsDetail entries returned in one detail response.
 */
package com.lanrilio.yptb.res.bean

data class GoodsDetailResponse(
    val goods_details: List<GoodsDetail>
)
