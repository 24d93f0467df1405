package com.lanrilio.yptb.res.bean

/**
 * status may be missing, so it is nullable.
 */
data class WithdrawalRecord(
    val remark: String,
    val status: Status?,
    val created_at: String,
    val amount: String
)
