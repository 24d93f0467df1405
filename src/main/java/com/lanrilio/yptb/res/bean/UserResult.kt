package com.lanrilio.yptb.res.bean

/**
 * invitedNo is the user's own invite code; screens also keep it as the stored user id.
 */
data class UserResult(
    val avatar: String,
    val nickName: String,
    val invitedNo: String
)
