/*
 * Generic list result that pairs the items with a total and a page count.
 */
package com.lanrilio.yptb.res.bean

data class BaseResultList<T>(
    val list: List<T>,
    val total: Int,
    /** 页数  */
    val pageCount: Int
)
