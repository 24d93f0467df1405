package com.lanrilio.yptb.res.bean

/**
 * Data class, so equality and hashCode compare icon, title and optId together.
 */
data class Classify(
    var icon: Int,
    var title: String,
    var optId: Int
)
