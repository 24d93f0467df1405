/*
 * Immutable data class wrapping a single token string.
 */
package com.lanrilio.yptb.res.bean

data class LoginResult(
    val token: String

)
