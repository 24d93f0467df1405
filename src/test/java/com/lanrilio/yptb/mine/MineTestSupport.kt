package com.lanrilio.yptb.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.KvStore
import backend.BackendServer
import com.google.gson.JsonObject
import host.Host
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.MessageDigest

/** Starts the host and the backend stand-in per test; signs users up and in on it; waits for the app's async work. */
abstract class MineTestSupport {
    lateinit var server: BackendServer
    private val http = OkHttpClient()

    @Before
    fun startBackend() {
        server = Host.start()
    }

    @After
    fun stopBackend() = server.stop()

    /** POSTs [body] to the backend with [token]; returns the reply's JSON. */
    fun call(path: String, body: String = "{}", token: String = ""): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers [passport] with [password] and returns its token. */
    fun signUp(passport: String, password: String = "secret1"): String {
        val hash = MessageDigest.getInstance("SHA-256").digest((password + passport).toByteArray())
            .joinToString("") { "%02x".format(it) }
        val account = """{"type":"passport","passport":"$passport","password":"$hash"}"""
        call("v1/api/mmhz/passport/register", account)
        return call("v1/api/mmhz/passport/login", account)["detail"].asJsonObject["token"].asString
    }

    /** Signs [passport] up and stores its token in the app, as a login does. */
    fun logIn(passport: String = "13800000001"): String = signUp(passport).also { KvStore.instance.putValue("token", it) }

    /** The invite number (user id) of the signed-in [token]. */
    fun invitedNo(token: String): String = call("v1/api/mmhz/app-user/info", token = token)["detail"].asJsonObject["invitedNo"].asString

    fun waitFor(condition: () -> Boolean) = Host.waitFor(condition)

    /** Lays out the list and returns the view of row [i]. */
    fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 480, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    inline fun <reified T : Activity> launch(intent: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(intent)).setup().get()

    /** The class names of the activities [activity] started, oldest first. */
    fun started(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action ?: "" }.toList().reversed()
}
