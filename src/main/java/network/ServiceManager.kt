/*
 * Builds one Retrofit instance for the URL passed at construction, with 15-second connect and read
 * timeouts, Gson conversion and RxJava3 Observable results. Each service interface is created from
 * it lazily. create reads baseUrl when it is called, so baseUrl must be set first; a manager that
 * is already built keeps its URL.
 */
package network

import app.util.UserSession
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the backend's Retrofit services over one OkHttp client and hands each out once.
 */
class ServiceManager private constructor(url: String) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    // Requests that carry no signed headers still go out as the logged-in user.
                    val request = chain.request()
                    // A request that already carries an Authorization header is sent unchanged;
                    // any other gets UserSession.token, read at the moment the request runs.
                    chain.proceed(
                        if (request.header("Authorization") != null) request
                        else request.newBuilder().header("Authorization", UserSession.token).build()
                    )
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    private val services = HashMap<Class<*>, Any>()

    /**
     * Synchronized, so two threads asking for the same interface at once still share a single
     * proxy.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> get(service: Class<T>): T = services.getOrPut(service) { retrofit.create(service) as Any } as T

    companion object {
        /** The backend's address: the one setting that points the app at its server. */
        @JvmStatic
        var baseUrl = "http://127.0.0.1:8080/"

        @JvmStatic
        fun create() = ServiceManager(baseUrl)
    }
}
