/*
 * Holds an error body and five goods or promotion result bodies; a name-based mapper must match
 * each snake_case property name exactly.
 */
package com.lanrilio.yptb.res.bean

data class DuoResponse(
    val error_response: ErrorResponse,
    val goods_search_response: GoodsListResponse,
    val goods_detail_response: GoodsDetailResponse,
    val goods_basic_detail_response: GoodsBasicDetailResponse,
    val goods_promotion_url_generate_response: GoodsPromotionUrlGenerateResponse,
    val rp_promotion_url_generate_response: PromotionUrlGenerateResponse,
)
