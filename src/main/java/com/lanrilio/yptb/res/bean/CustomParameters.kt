/*
 * Pairs a uid that is 10000 unless given otherwise with a reassignable childUid string.
 */
package com.lanrilio.yptb.res.bean

data class CustomParameters(
    val uid: Int = 10000,
    var childUid: String
)
