/*
 * Offers input-format checks and SHA-256 hashing; sha256 digests the string's bytes and renders
 * them through toHex as lowercase hex.
 */
package app.util

import java.security.MessageDigest

object Validator {
    fun isAlphanumeric(input: String): Boolean {
        val regex = "^[A-Za-z0-9]+$".toRegex()
        return regex.matches(input)
    }


    fun sha256(str: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(str.toByteArray())
        return toHex(digest)
    }

    fun toHex(bs: ByteArray): String {
        val sb = StringBuilder()
        for (b in bs) {
            // Masking with 0xff reads the byte as 0..255. For example, -1 becomes "ff", and 10
            // becomes "a", which is padded to "0a".
            var s = Integer.toHexString(b.toInt() and 0xff)
            if (s.length == 1) {
                sb.append("0")
            }
            sb.append(s)
        }
        return sb.toString()
    }


    fun isPhoneOrEmail(input: String): Boolean {
        // A phone number must be exactly 11 digits and start with 1.
        val phoneRegex = "^1[0-9]\\d{9}$".toRegex()
        val emailRegex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,6}$".toRegex()

        return phoneRegex.matches(input) || emailRegex.matches(input)
    }
}
