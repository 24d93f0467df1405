package com.lanrilio.yptb.res.bean

/**
 * Every field has a default, so no-argument construction works; age defaults to "0", other strings
 * to empty.
 */
class ApplyHongNiangInfo(
    /** 成员ID  */
    var memberUserId: Int = 0,

    /** 头像  */
    var selfie: String = "",

    /** 姓名  */
    var realname: String = "",

    /** 国家  */
    var country: String = "",

    /** 省  */
    var province: String = "",

    /** 市  */
    var city: String = "",

    /** 性别  */
    var sex: String = "",

    /** 年龄  */
    var age: String = "0",

    /** 工作(行业)  */
    var career: String = "",

    /** 手机  */
    var mobile: String = "",

    /** 是否订婚  */
    var isEngaged: Int = 0,

    /** 备注  */
    var remarks: String = ""
)
