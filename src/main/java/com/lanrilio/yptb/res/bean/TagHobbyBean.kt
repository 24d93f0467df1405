/*
 * Serializable titled tag with optional id and value and a checked flag.
 */
package com.lanrilio.yptb.res.bean

import java.io.Serializable

class TagHobbyBean : Serializable {

    var id: String? = null
    var title: String
    /**
     * Stays empty with the one-argument constructor.
     */
    var value: String=""
    var isChecked: Boolean = false

    constructor(title: String) {
        this.title = title
    }

    constructor(title: String, value: String) {
        this.title = title
        this.value = value
    }
}
