package com.lanrilio.yptb.login

import android.app.Activity
import android.content.Intent
import app.util.Validator
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Host
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The host with the backend stand-in for each test; closes every screen a test opened, so none
 * stays subscribed to the event bus; calls the backend directly as another client would.
 */
abstract class LoginTestBase {
    lateinit var server: BackendServer
    private val controllers = ArrayList<ActivityController<*>>()
    private val http = OkHttpClient()

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        server = Host.start()
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        controllers.add(controller)
        return controller.setup().get()
    }

    /** A backend call, answered as a BaseResp. */
    fun backend(path: String, body: Map<String, String>? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (token != null) request.header("Authorization", token)
        if (body != null) request.post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        http.newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** Logs the account in on the backend (password hashed as the app does) and returns the token. */
    fun loginOnBackend(passport: String, password: String): String {
        val resp = backend("v1/api/mmhz/passport/login",
            mapOf("type" to "passport", "passport" to passport, "password" to Validator.sha256(password + passport)))
        check(resp["code"].asInt == 0) { resp.toString() }
        return resp["detail"].asJsonObject["token"].asString
    }

    /** Registers an account on the backend and returns a token for it. */
    fun signUp(passport: String, password: String): String {
        backend("v1/api/mmhz/passport/register",
            mapOf("type" to "passport", "passport" to passport, "password" to Validator.sha256(password + passport)))
        return loginOnBackend(passport, password)
    }
}
