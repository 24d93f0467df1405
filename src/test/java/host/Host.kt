/*
 * start must run before call, signUp, logIn or invitedNo, because they all read server, which
 * start assigns; MineTestSupport calls it before every test. Users are made on the backend with
 * signUp, which registers and then logs in. logIn also stores the token in KvStore. waitFor idles
 * the main looper between short sleeps, so replies from the backend's threads are delivered to the
 * app.
 */
package host

import android.content.Intent
import android.content.pm.Signature
import android.os.BatteryManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.util.KvStore
import app.util.Validator
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import network.ServiceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests under Robolectric: the device state a phone always has (its battery
 * broadcast, the app's signing certificate), the backend stand-in on loopback with the app pointed at it, and waiting for the
 * app's background work; calls to the backend as another client would make them.
 */
object Host {
    lateinit var server: BackendServer
    private val http = OkHttpClient()

    fun start(): BackendServer {
        val app = RuntimeEnvironment.getApplication()
        // Gives the app's package one fixed signing certificate, so code that reads the app's
        // signatures finds one under Robolectric.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("308201a2"))
        // A sticky broadcast stays available: a later registerReceiver, even with a null receiver,
        // returns this intent with level 80 of scale 100, discharging.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        )
        // Port 0 takes any free port, and the app's ServiceManager is pointed at whichever port
        // was chosen.
        server = BackendServer.start(0)
        ServiceManager.baseUrl = server.baseUrl()
        return server
    }

    /** Runs the main looper until [condition] holds, while the app's requests come back. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // 400 rounds with 25 ms sleeps allow about ten seconds before the AssertionError. A
        // condition that already holds returns after the first idle.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("$what not met")
    }

    /** POSTs [body] to the backend with [token]; returns the reply's JSON. */
    fun call(path: String, body: String = "{}", token: String = ""): JsonObject {
        // The token goes into the Authorization header unchanged, and the default empty token
        // means no signed-in user.
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use() closes the response. A body that is not a JSON object, such as an HTML landing
        // page, fails to parse here.
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs [passport] in on the backend (password hashed as the app does); returns the reply's JSON. */
    fun login(passport: String, password: String = "secret1"): JsonObject = call("v1/api/mmhz/passport/login", account(passport, password))

    /** Registers [passport] with [password] and returns its token. */
    fun signUp(passport: String, password: String = "secret1"): String {
        call("v1/api/mmhz/passport/register", account(passport, password))
        // The register reply is ignored, so signing up an existing number still returns a token as
        // long as the login succeeds.
        return login(passport, password)["detail"].asJsonObject["token"].asString
    }

    private fun account(passport: String, password: String) =
        """{"type":"passport","passport":"$passport","password":"${Validator.sha256(password + passport)}"}"""

    /** Signs [passport] up and stores its token in the app, as a login does. */
    fun logIn(passport: String = "13800000001"): String = signUp(passport).also { KvStore.instance.putValue("token", it) }

    /** The invite number (user id) of the signed-in [token]. */
    fun invitedNo(token: String): String = call("v1/api/mmhz/app-user/info", token = token)["detail"].asJsonObject["invitedNo"].asString
}
