/*
 * Immutable data class holding a total count and a list of LiveBean; nothing here keeps total
 * equal to the list size.
 */
package com.lanrilio.yptb.res.bean

data class LiveResult(
    val total: Int,
    val live_infos: List<LiveBean>
)
