/*
 * Pairs an integer error code with a message that may be null.
 */
package com.lanrilio.yptb.res.bean

data class CsjError(
    val errCode: Int,
    val errMsg: String?
)
