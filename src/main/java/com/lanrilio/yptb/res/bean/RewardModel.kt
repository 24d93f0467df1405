/*
 * Data holder whose only required field is reason; errorCode alone is mutable, defaulting to zero.
 */
package com.lanrilio.yptb.res.bean

data class RewardModel(
    var errorCode: Int = 0,
    val errorMsg: String? = null,
    val gromoreExtra: String? = null,
    val transId: String? = null,

    val reason: Int,

    val ecpm: String? = null,
    val adnName: String? = null,
    val isGroMoreServerSideVerify: Boolean = false
)
