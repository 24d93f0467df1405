/*
 * Mutable data class holding four required fields and an optional external_info; share_type is an
 * array, so the generated equals compares it by reference, not by contents.
 */
package com.lanrilio.yptb.res.bean

data class LiveLinkRequest(
    var author_openid: String,
    var author_buyin_id: String,
    var share_type: Array<Int>,
    var live_ext: String,
    var external_info:String=""
)
