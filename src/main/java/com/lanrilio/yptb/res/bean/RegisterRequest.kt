package com.lanrilio.yptb.res.bean

/**
 * Unset fields stay empty strings or an empty list; only userType has a non-empty default.
 */
class RegisterRequest {
    /** 用户头像*/
    var avatar: String = ""

    /** 用户昵称*/
    var nickName: String = ""

    /** 性别*/
    var sex: String = ""

    /** 生日*/
    var birthday: String = ""

    /** 职业*/
    var job: String = ""

    /** 想找*/
    var demand: String = ""

    /** 兴趣*/
    var interest: ArrayList<String> = arrayListOf()

    /** 用户名*/
    var username: String = ""

    /** 密码*/
    var password: String = ""

    /** 用户类型，默认为app_user*/
    var userType: String = "app_user"
}
