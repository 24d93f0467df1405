/*
 * A nickname and an avatar string, both non-null.
 */
package com.lanrilio.yptb.res.bean

data class InviteInfoBean(
    val nickName: String,
    val avatar: String
)
