/*
 * Holds one account entry's name, type, amount and prompt, all as strings.
 */
package com.lanrilio.yptb.res.bean

data class AccountResult(
    val name: String,
    val type: String,
    val amount: String,
    val prompt: String
)
