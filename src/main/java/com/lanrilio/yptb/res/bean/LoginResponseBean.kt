/*
 * Immutable data class holding an id and an access_token, both strings.
 */
package com.lanrilio.yptb.res.bean

data class LoginResponseBean(
    val id: String,
    val access_token: String,
)
