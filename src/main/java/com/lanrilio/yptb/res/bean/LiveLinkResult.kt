/*
 * Immutable data class holding two strings and a DyCode object.
 */
package com.lanrilio.yptb.res.bean

data class LiveLinkResult(
    val dy_password: String,
    val dy_deeplink: String,
    val dy_qr_code: DyCode
)
