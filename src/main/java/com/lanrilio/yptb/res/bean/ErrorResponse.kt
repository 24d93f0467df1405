package com.lanrilio.yptb.res.bean

/**
 * sub_code is Any?, so it takes any value type or none.
 */
data class ErrorResponse(
    val error_msg: String,
    val sub_msg: String,
    val sub_code: Any?,
    val error_code: Int,
    val request_id: String
)
// error_msg: 总体错误信息
// sub_msg:子错误信息
// sub_code: 子错误代码（可能为空）
// error_code: 主错误代码
// request_id: 错误请求的唯一标识符
