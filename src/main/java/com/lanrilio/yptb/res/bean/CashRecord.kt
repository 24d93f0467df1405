/*
 * One cash record whose remark, type, amount and created_at are all strings.
 */
package com.lanrilio.yptb.res.bean

data class CashRecord(
    val remark: String,
    val type: String,
    val amount: String,
    val created_at: String
)
