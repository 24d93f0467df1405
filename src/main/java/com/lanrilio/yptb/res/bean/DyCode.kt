/*
 * Holds a single url string that cannot be reassigned.
 */
package com.lanrilio.yptb.res.bean

data class DyCode(
    val url: String
)
