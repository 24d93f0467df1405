/*
 * Holds a nickname together with author_openid and author_buyin_id strings.
 */
package com.lanrilio.yptb.res.bean

data class LiveBean(
    val author_openid: String,
    val author_buyin_id: String,
    val nickname: String
)
