/*
 * Carries an id and password pair for a login request.
 */
package com.lanrilio.yptb.res.bean

class HeatBeatNumberLoginRequest(
    val id: String,
    val password: String  //密码
)
