/*
 * Holds one moment post as a serializable bean: its text, picture and media URL lists, location,
 * like, comment and love counts and flags, and the poster's profile both as a nested UserInfo and
 * as flat fields. Every property is non-null and has no default, so callers must supply all of
 * them when constructing it.
 */
package com.lanrilio.yptb.res.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so UserInfo must also implement Serializable or writing
 * this object throws NotSerializableException.
 */
class DynamicInfo(
    var momentId: String,
    val userId: String,            // 用户ID
    val avatar: String,            // 头像 URL
    var nickName: String,
    var gender: String,
    var age: Int,
    var tags: String,
    var created: String,
    var content: String,
    var picture: List<String>,
    var distance: String,
    var createDate: String,
    var medias: List<String>,
    var longitude: String,
    var latitude: String,
    var locationName: String,
    val state: Int,

    // 点赞、评论等相关计数
    val likeCount: Int,             // 点赞数
    val commentCount: Int,          // 评论数
    val loveCount: Int,
    val hasLiked: Int,             // 是否已点赞
    val hasLoved: Int,

    var userInfo: UserInfo,          // 用户信息对象
    var lng: Double,              // 用户经度
    var lat: Double,              // 用户纬度
    var location: String,         // 用户位置
    var sex: String,              // 用户性别
    var birthday: String,         // 用户生日
    var country: String,          // 用户所属国家
    var job: String,              // 用户职业
    var interest: List<String>,   // 用户兴趣，使用列表
    var createTime: String
) : Serializable
