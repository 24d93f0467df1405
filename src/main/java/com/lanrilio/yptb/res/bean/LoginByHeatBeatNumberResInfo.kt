/*
 * Immutable data class holding two tokens, an expiry and a user id, all as strings.
 */
package com.lanrilio.yptb.res.bean

data class LoginByHeatBeatNumberResInfo(
    val accessToken: String,
    val refreshToken: String,
    val expiresTime: String,
    val userId:String,
)
