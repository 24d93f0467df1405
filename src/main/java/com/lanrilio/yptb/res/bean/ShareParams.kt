/*
 * Seven required immutable fields; type is Int, the rest strings.
 */
package com.lanrilio.yptb.res.bean

data class ShareParams(
    val provider: String,
    val scene: String,
    val type: Int,
    val href: String,
    val title: String,
    val summary: String,
    val imageUrl: String,
)
