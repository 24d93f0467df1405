/*
 * Display fields for one chat entry; of these, only enable can be reassigned after construction.
 */
package com.lanrilio.yptb.res.bean

data class Conversation(
    val avatar: String,
    val nickname: String,
    val content: String,
    val type: Int,
    var enable: Boolean
)
