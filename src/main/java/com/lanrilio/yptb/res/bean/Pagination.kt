package com.lanrilio.yptb.res.bean

/**
 * One-based page number.
 */
data class Pagination(
    val page: Int = 1
)
