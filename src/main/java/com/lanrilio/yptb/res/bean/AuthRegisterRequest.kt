/*
 * Registration request carrying the username, password, user type and SMS code.
 */
package com.lanrilio.yptb.res.bean

class AuthRegisterRequest(
    val username: String,
    val password: String,

    val userType: String,
    val smsCode: String
) {
    /**
     * Callers that omit userType get "app_user" passed to the primary constructor.
     */
    constructor(username: String, password: String, smsCode: String) : this(
        username, password, "app_user", smsCode
    )
}
