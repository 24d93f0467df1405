/*
 * Holds ad load details where every string may be null; only errCode, an Int, is never null.
 */
package com.lanrilio.yptb.res.bean

data class MediationAdLoadInfo(
    val mediationRit:String?,
    val adnName:String?,
    val adType:String?,
    val errCode:Int,
    val errMsg:String?,
)
