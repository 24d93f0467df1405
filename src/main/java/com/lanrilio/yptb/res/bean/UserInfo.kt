/*
 * Holds a serializable user profile whose fields are all mutable and default to empty strings,
 * zero or an empty list, so an instance can be built empty and filled field by field.
 */
package com.lanrilio.yptb.res.bean

import java.io.Serializable

class UserInfo : Serializable {
    var id = ""
    var username = ""
    var nickname = ""
    var familyName = ""
    var avatar = ""
    var selfie = ""
    var mobile = ""
    var sex = 0
    var type = 0
    var birthDate: Long = 0
    var lxxdAge = ""
    var lxxdMobile = ""
    var height = ""
    var weight = ""
    var career = ""
    var birthCategory = ""
    var starCategory = ""
    var education = ""
    var school = ""
    var country = ""
    var province = ""
    var city = ""
    var yearSalary = ""
    var maritalStatus = ""
    var childStatus = ""
    var houseStatus = ""
    var carStatus = ""
    /**
     * Starts as a new empty list for each instance.
     */
    var hobbies: MutableList<String> = mutableListOf()
    var recommendId = ""
    var registerIp = ""
    /**
     * Flags stored as Int rather than Boolean, each defaulting to 0.
     */
    var isVip = 0;
    var isMatchMaker = 0
    var isClanLeader = 0
    /**
     * Lists most fields but leaves out lxxdMobile, isVip, isMatchMaker and isClanLeader, so those
     * never appear in its text.
     */
    override fun toString(): String {
        return "UserInfo(id='$id', username='$username', nickname='$nickname', familyName='$familyName', avatar='$avatar', selfie='$selfie', mobile='$mobile', sex=$sex, birthDate=$birthDate, lxxdAge='$lxxdAge', height='$height', weight='$weight', career='$career', birthCategory='$birthCategory', starCategory='$starCategory', education='$education', school='$school', country='$country', province='$province', city='$city', yearSalary='$yearSalary', maritalStatus='$maritalStatus', childStatus='$childStatus', houseStatus='$houseStatus', carStatus='$carStatus', hobbies=$hobbies, type=$type, recommendId='$recommendId', registerIp='$registerIp')"
    }


}
