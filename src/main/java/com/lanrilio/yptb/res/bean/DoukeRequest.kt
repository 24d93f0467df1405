/*
 * Wraps one string payload in a data field that can be reassigned.
 */
package com.lanrilio.yptb.res.bean

data class DoukeRequest(
    var data: String
)
