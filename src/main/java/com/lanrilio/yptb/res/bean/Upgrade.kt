/*
 * Holds upgrade data; every field is nullable, and upgrade is untyped.
 */
package com.lanrilio.yptb.res.bean

data class Upgrade(var upgrade: Any?, var title: Explain?, var content: Explain?,var downloadUrl:String?)
