/*
 * Request envelope holding an app id, a Long timestamp, a sign, a request id and string data.
 */
package com.lanrilio.yptb.res.bean

data class BaseLiveRequest(
    var app_id: String,
    var timestamp: Long,
    var sign: String,
    var req_id: String,
    var data: String
)
