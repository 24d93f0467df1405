/*
 * Immutable type and url strings; neither has a default value.
 */
package com.lanrilio.yptb.res.bean

data class RouterParams(
    val type: String,

    val url: String
)
