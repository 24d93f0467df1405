/*
 * Reads and clears the stored user values through KvStore, and opens an external app by deep link.
 * Login state depends only on the "token" entry being non-empty. KvStore.initialize must have run
 * before any of these members are used.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

object UserSession {

    const val TAG_USER_TOKEN = "key_user_token"
    const val TAG_USER_NAME = "key_user_name"
    const val TAG_USER_ID = "userId"
    const val TAG_USER_PASSWORD = "key_user_password"


    fun isLoggedIn(): Boolean = !TextUtils.isEmpty(token)
    val token: String
        get() = KvStore.instance.mmKv.decodeString("token","") as String

    val userId: String
        get() = KvStore.instance.mmKv.decodeString("userId","") as String



    /**
     * Entries are overwritten with empty strings rather than removed. The final "token" write is
     * what makes isLoggedIn return false.
     */
    fun clearUserData() {
        KvStore.instance.putValue(TAG_USER_TOKEN, "")
        KvStore.instance.putValue(TAG_USER_NAME, "")
        KvStore.instance.putValue(TAG_USER_ID, "")
        KvStore.instance.putValue(TAG_USER_PASSWORD, "")
        KvStore.instance.putValue("access_token", "")
        KvStore.instance.putValue("refresh_token", "")
        KvStore.instance.putValue("expires_time", "")
        KvStore.instance.putValue("token", "")

    }

    fun launchQqQrCode(key: String, context: Context): Boolean {
        val i = Intent()
        // The key is appended unescaped as the last query value of an already percent-encoded URL.
        i.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        var isSuccess = true
        // startActivity throws when no installed app handles the URI, and that is reported as
        // false.
        try {
            context.startActivity(i)
        } catch (e: java.lang.Exception) {
            isSuccess = false
        }
        return isSuccess
    }

}
