/*
 * Declares the backend's endpoints for Retrofit, which ServiceManager.get turns into a working
 * client; every path is relative, so it resolves against ServiceManager.baseUrl. Each method
 * returns an RxJava Observable that sends its request on subscription. Most answers wrap their
 * detail in BaseResp, while duoApiRouter's answer is a DuoResponse of its own. The calls without a
 * header map still carry a session token, which ServiceManager's interceptor adds.
 */
package network

import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.res.bean.AccountResult
import com.lanrilio.yptb.res.bean.Conversation
import com.lanrilio.yptb.res.bean.DoukeRequest
import com.lanrilio.yptb.res.bean.DuoResponse
import com.lanrilio.yptb.res.bean.LiveResult
import com.lanrilio.yptb.res.bean.LoginResult
import com.lanrilio.yptb.res.bean.Upgrade
import com.lanrilio.yptb.res.bean.UserResult
import com.lanrilio.yptb.res.bean.WelfareReward
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The backend's endpoints. Signed calls take the header map built by ApiClient.getParams (token,
 * nonce, timestamp, signature, encrypted device extra) and, where they post, the same map as JSON.
 * Wildcards are suppressed because Retrofit rejects the `Map<String, ?>` Kotlin would declare.
 */
@JvmSuppressWildcards
interface ApiService {

    /** Body: type "passport", passport, password (sha256 of password + passport), agreement. */
    @POST("v1/api/mmhz/passport/register")
    fun register(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<Any>>

    /** Body: type "passport" with passport and password, or "wechat" / "alipay" with code. */
    @POST("v1/api/mmhz/passport/login")
    fun login(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<LoginResult>>

    /** Body: inviter, the invite code of the user who invited the caller. */
    @POST("v1/api/mmhz/inviter/bind")
    fun invited(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<Any>>

    /**
     * The logged-in user's profile; being a GET, it sends only the signed headers.
     */
    @GET("v1/api/mmhz/app-user/info")
    fun myInfo(@HeaderMap headers: Map<String, Any>): Observable<BaseResp<UserResult>>

    /**
     * The user's fund accounts, which Gson decodes into a list of AccountResult.
     */
    @GET("v1/api/mmhz/fund/account/list")
    fun myAccount(@HeaderMap headers: Map<String, Any>): Observable<BaseResp<List<AccountResult>>>

    /**
     * The app's upgrade information; like the other GETs, it sends the signed headers alone.
     */
    @GET("v1/api/mmhz/app/upgrade")
    fun upgrade(@HeaderMap headers: Map<String, Any>): Observable<BaseResp<Upgrade>>

    /** Body: style. The detail is the encrypted AdResult, or empty when the style has no ad. */
    @POST("v1/api/mmhz/ad/bid-config")
    fun toBidConfig(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<String>>

    /** Body: event and extra (encrypted JSON). */
    @POST("v1/api/mmhz/event/report")
    fun newReportEvent(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<Any>>

    /** Body: activity_id and the display_id of the ad that was shown. */
    @POST("v1/api/mmhz/activity/display")
    fun activityDisplay(@HeaderMap headers: Map<String, Any>, @Body body: RequestBody): Observable<BaseResp<WelfareReward>>

    /** The next message of the home conversation feed. */
    @GET("v1/api/mmhz/conversation/poll")
    fun conversation(@HeaderMap headers: Map<String, Any>): Observable<BaseResp<Conversation>>

    /** Body: the product method under "type" with its parameters, client_id, timestamp and sign. */
    @POST("v1/api/mmhz/duo/router")
    fun duoApiRouter(@Body body: RequestBody): Observable<DuoResponse>

    /**
     * Gson writes the DoukeRequest itself as the body, and no signed header map is sent.
     */
    @POST("v1/api/mmhz/douke/live-search")
    fun liveSearch(@Body request: DoukeRequest): Observable<BaseResp<LiveResult>>
}
