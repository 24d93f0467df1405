/*
 * Immutable data class holding an id, image and text lists, thumbnail and video strings, and an
 * Int type.
 */
package com.lanrilio.yptb.res.bean

data class Material(
    val id: String,
    val image_list: List<String>,
    val text_list: List<String>,
    val thumbnail_url: String,
    val type: Int,
    val video_url: String
)
