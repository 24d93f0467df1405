package com.lanrilio.yptb.res.bean

/**
 * date and total arrive as display text.
 */
data class InvitedUser(
    val avatar: String,
    val nickname: String,
    val date: String,
    val total: String
)
