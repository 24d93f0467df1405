/*
 * Mutable string id plus current and size ints, all required.
 */
package com.lanrilio.yptb.res.bean

data class SDFDF(
    var id: String,
    var current: Int,
    var size: Int,
)
