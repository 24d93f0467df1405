/*
 * One page of DynamicInfo records with total, size, page count and current page.
 */
package com.lanrilio.yptb.res.bean

class AllDynamicPageResInfo(
    val total: Int,
    val size: Int,
    val pages: Int,
    val current: Int,
    val records: List<DynamicInfo>
)
