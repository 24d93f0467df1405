package com.lanrilio.yptb.res.bean

import com.lanrilio.yptb.res.R

/**
 * Data class, so equality and hashCode compare icon, title and optId together.
 */
data class Classify(
    var icon: Int,
    var title: String,
    var optId: Int
)

/**
 * The classify grid of the home feed: one entry per product category (opt id of the catalogue).
 */
fun createClassifyList(): List<Classify> = listOf(
    Classify(R.drawable.ic_classify_grid, "食品", 1),
    Classify(R.drawable.ic_classify_grid, "母婴", 4),
    Classify(R.drawable.ic_classify_grid, "服饰", 14),
    Classify(R.drawable.ic_classify_grid, "百货", 15),
    Classify(R.drawable.ic_classify_grid, "数码", 18)
)
