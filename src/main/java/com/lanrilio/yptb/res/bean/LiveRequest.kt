/*
 * Mutable paging parameters where only page must be given; page_size defaults to 10 and status to
 * 0.
 */
package com.lanrilio.yptb.res.bean

data class LiveRequest(
    var page: Int,
    var page_size: Int = 10,
    var status: Int = 0
)
