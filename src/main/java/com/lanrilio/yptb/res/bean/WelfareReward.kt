/*
 * A reward entry with title and content text, both non-null.
 */
package com.lanrilio.yptb.res.bean

data class WelfareReward(
    val title: String,
    val content: String
)
