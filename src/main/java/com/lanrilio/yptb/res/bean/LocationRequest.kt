/*
 * Plain class, not a data class, so it gets no generated equals, toString or copy; both
 * coordinates are held as strings.
 */
package com.lanrilio.yptb.res.bean

class LocationRequest(
    val loginLongitude: String,
    val loginLatitude: String,
)
