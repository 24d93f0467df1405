/*
 * Immutable holder: Int countdown, network strings, and Long adpid values.
 */
package com.lanrilio.yptb.res.bean

data class RewardParams(
    val countdown: Int,
    val network: List<String>,
    val adpid: List<Long>
)
