/*
 * Response envelope with a code, message, description and two payload fields of one type T.
 */
package com.lanrilio.yptb.common.net

data class BaseResp<T>(val code: Int, val message: String, val detail: T, val desc: String, val data: T)
