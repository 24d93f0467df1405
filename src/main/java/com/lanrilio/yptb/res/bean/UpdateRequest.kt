/*
 * Carries an old and a new password as read-only strings.
 */
package com.lanrilio.yptb.res.bean

class UpdateRequest(val oldPassword: String, val password: String)
