/*
 * Pairs a style string with text; both default to empty.
 */
package com.lanrilio.yptb.res.bean

data class Explain(
    var style: String = "",

    var text: String = "",

)
