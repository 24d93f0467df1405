/*
 * An interest entry that pairs an id with its display title.
 */
package com.lanrilio.yptb.res.bean

data class InterestInfo(
    val id: String,
    val title: String
)
