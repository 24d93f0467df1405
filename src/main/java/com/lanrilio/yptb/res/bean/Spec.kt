/*
 * Holds one spec entry with its parent spec's id and value.
 */
package com.lanrilio.yptb.res.bean

data class Spec(
        val note: String,
        val parent_spec_id: Int,
        val parent_spec_value: String,
        val spec_id: Int,
        val spec_value: String
)
