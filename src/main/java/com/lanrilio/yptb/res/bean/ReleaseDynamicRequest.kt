/*
 * Mutable holder of text content, picture list, coordinates and location, all defaulting empty.
 */
package com.lanrilio.yptb.res.bean

class ReleaseDynamicRequest {
    /** 发布内容*/
    var content: String = ""

    /** 图片地址*/
    var picture: List<String> = arrayListOf()

    /** 经度*/
    var lng: String = ""

    /** 纬度*/
    var lat: String = ""

    /** 地址*/
    var location: String = ""
}
