/*
 * Describes the withdrawal screen's choices: amounts, payout providers carrying an isBind flag,
 * explanation lines, and one prompt string. Amount and Provider share the value, name, desc and
 * disabled fields alongside checked.
 */
package com.lanrilio.yptb.res.bean

/**
 * checked is mutable on Amount and Provider: the withdrawal screen marks the picked entry.
 */
data class WithdrawalConfig(
    val amount: List<Amount>,
    val provider: List<Provider>,
    val explain: List<Explain>,
    val prompt: String
) {
    /** value is in fen, as the withdrawal request sends it. */
    data class Amount(
        val value: String,
        val name: String,
        val desc: String,
        val disabled: Boolean,
        var checked: Boolean
    )

    data class Provider(
        val value: String,
        val name: String,
        val desc: String,
        val isBind: Boolean,
        val disabled: Boolean,
        var checked: Boolean
    )

    data class Explain(
        val text: String
    )
}
