/*
 * A user's nickname and avatar, both required non-null strings.
 */
package com.lanrilio.yptb.res.bean

data class UserInfoBean(
    val nickName: String,
    val avatar: String
)
