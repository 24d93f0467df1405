/*
 * Ad result with an optional style, slot and display ids, and a Long timestamp.
 */
package com.lanrilio.yptb.res.bean

data class AdResult(
    val style: String? = null,
    val slot_id: String,
    val display_id: String,
    val timestamp: Long
)
