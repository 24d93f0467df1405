package com.lanrilio.yptb.res.bean

/**
 * Unlike ApplyHongNiangInfo, sex here is an Int defaulting to 0, while age stays a String.
 */
class BlindDataUserInfo(
    /** 真实姓名  */
    var familyName: String = "",

    /** 头像  */
    var selfie: String = "",

    /** 年龄  */
    var lxxdAge: String = "",

    /** 手机号  */
    var lxxdMobile: String = "",

    /** 所在省  */
    var province: String = "",

    /** 所在市  */
    var city: String = "",

    /** 行业  */
    var career: String = "",

    /** 性别  */
    var sex: Int = 0
)
