/*
 * Carries a single count, which the wallet page shows as text.
 */
package com.lanrilio.yptb.res.bean

data class InviteCountBean(
    val count: Int
)
