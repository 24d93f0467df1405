/*
 * Pairs a color string with display text; both fields are mutable.
 */
package com.lanrilio.yptb.res.bean

data class Status(var color: String, var text: String)
