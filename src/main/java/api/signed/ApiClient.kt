/*
 * Wraps the app's backend calls, each returning an RxJava Observable that is piped through
 * RxAdapter transformers. Most calls pass a header map from getParams: a session token, a random
 * nonce, a seconds timestamp, an HMAC signature over those plus the request map, and an
 * AES-encrypted JSON snapshot of device and environment state from getDevice2. postDuoRouter
 * instead signs its body through getDuoBase2 and sign: it adds a client id and timestamp, then an
 * uppercase MD5 sign. postLiveSearch sends its request object with no signing at all. The
 * application must be non-null whenever getParams runs.
 */
package api.signed

import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import app.util.AdParams
import app.util.AesUtils
import app.util.DeviceInfo
import app.util.EmulatorCheck
import app.util.EnvironmentChecker
import app.util.KvStore
import app.util.SignatureUtils
import app.util.UserSession
import apputil.AppUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kwad.sdk.utils.az
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.common.net.RxAdapter
import com.lanrilio.yptb.res.bean.AccountResult
import com.lanrilio.yptb.res.bean.DoukeRequest
import com.lanrilio.yptb.res.bean.DuoResponse
import com.lanrilio.yptb.res.bean.LiveResult
import com.lanrilio.yptb.res.bean.Upgrade
import com.lanrilio.yptb.res.bean.UserResult
import deviceid.DeviceIds
import io.reactivex.rxjava3.core.Observable
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import kotlin.random.asKotlinRandom
import network.ApiService
import network.ServiceManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

open class ApiClient(application: Application) {
    /**
     * getParams dereferences this with !!, so setting it to null makes every header-signed call
     * throw NullPointerException.
     */
    var application: Application? = application

    var serviceManager: ServiceManager =
        ServiceManager.create()

    /**
     * Resolved on first access and then cached, so assigning a new serviceManager afterwards does
     * not change the service already in use.
     */
    val service by lazy {
        serviceManager.get(ApiService::class.java)
    }

    /**
     * Both the nonce length and each nonce character are drawn from this SecureRandom-backed
     * source.
     */
    private val secureRandom = SecureRandom().asKotlinRandom()

    /**
     * The default length is drawn on every call from 5 to 20 inclusive, over 62 letters and
     * digits; for example, a draw of 12 gives a 12-character string.
     */
    fun getRandomString(length: Int = (5..20).random(secureRandom)): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { chars.random(secureRandom) }
            .joinToString("")
    }
    /**
     * BigInteger(1, digest) reads the hash as positive, and toString(16) drops leading zeros, so
     * padStart restores all 32 hex digits; a digest starting 0x0a would otherwise lose its leading
     * 0.
     */
    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        val bigInt = BigInteger(1, digest)
        return bigInt.toString(16).padStart(32, '0')
    }
    fun postToBidConfig(style: String, dunToken: String, deviceToken: String):
            Observable<BaseResp<String>> {
        // The same map feeds both the header signature and the JSON body, so the two always
        // describe identical content; an empty style gives "{}" and a signature over an empty map.
        val data: SortedMap<String, Any> = TreeMap()
        if (!TextUtils.isEmpty(style)) {
            data.put("style", style)
        }
        val json: String = Gson().toJson(data)
        val body = json.toRequestBody("application/json".toMediaType())
        return service.toBidConfig(getParams(data, dunToken, deviceToken), body)
            .compose(RxAdapter.handleErrorsTransformer())

            .compose(RxAdapter.trampolineToMainTransformer())
    }

    fun postDuoRouter(hashMap: SortedMap<String, Any>):
            Observable<DuoResponse>
    {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        return service.duoApiRouter(gson.toJson(getDuoBase2(hashMap))
            .toRequestBody("application/json".toMediaType()))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())

            .compose(RxAdapter.ioToMainTransformer())
    }
    fun postInvited(hashMap: SortedMap<String, Any>, dunToken: String, deviceToken: String):
            Observable<BaseResp<Any>> {

        val gson = GsonBuilder().disableHtmlEscaping().create()

        // hashMap is both signed in the headers and serialized as the body, so the server can
        // check one against the other.
        return service.invited(getParams(hashMap, dunToken, deviceToken), gson.toJson(hashMap)
            .toRequestBody("application/json".toMediaType()))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())

            .compose(RxAdapter.ioToMainTransformer())
    }

    fun postLiveSearch(request: DoukeRequest): Observable<BaseResp<LiveResult>> {

        // Unlike the other calls, this sends no getParams headers and adds no signature.
        return service.liveSearch(request)
            .compose(RxAdapter.retryAndHandleErrorsTransformer())

            .compose(RxAdapter.ioToMainTransformer())
    }



    private fun getDevice2(dunToken: String, deviceToken: String): String {
        // putOpt skips null values, so a field such as appId is left out rather than written as
        // null when application is null.
        val device = JSONObject()

        // 采集 启动时间
        device.putOpt("startupTime", App.instance.startTime)
        // Wall-clock time minus time since boot gives the boot moment in seconds; with 1,000,000
        // ms now and 400,000 ms elapsed, the value is 600.
        device.putOpt("bootTime", (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000)
        device.putOpt("env", "production")
        device.putOpt("appId", application?.applicationInfo?.processName)
        device.putOpt("channel", "vivo")
        device.putOpt("osName", DeviceInfo.getSystemBrand())
        device.putOpt("osVersion", Build.VERSION.RELEASE)
        device.putOpt("batteryLevel", DeviceInfo.getBatteryLevel(application))
        device.putOpt("isCharging", DeviceInfo.isCharging(application))
        device.putOpt("versionCode", AppUtils.getVersionCode(application))
        device.putOpt(
            "signature",
            SignatureUtils.getPackageSignatureDefault(application, application?.applicationInfo?.processName)
        )
        device.putOpt("tdsToken", deviceToken)
        device.putOpt("oaid", DeviceIds.getOaid(application))


        device.putOpt("deviceIp", AdParams.getDeviceIp())

        device.putOpt("deviceId", az.getDeviceId())

        device.putOpt("deviceBrand", Build.BRAND)
        device.putOpt("deviceModel", Build.MODEL)
        device.putOpt("isSimulator", EmulatorCheck.isEmulator(application))

        // 采集 是否设置代理
        device.putOpt("isSetProxy", EnvironmentChecker.isMatchingInterfaceUp())

        // 采集 设备是否root
        device.putOpt("isRoot", EnvironmentChecker.isDeviceRooted())

        device.putOpt("sim", EnvironmentChecker.isSimReady(application))
        // 设备是否开启开发者模式
        device.putOpt("dev", EnvironmentChecker.isDevelopmentSettingsEnabled(application))
        // 是否开启adb调试
        device.putOpt("adb", EnvironmentChecker.isAdbEnabledPositive(application))
        device.putOpt("debug", EnvironmentChecker.isAdbEnabled(application))
        // 是否开启屏幕阅读器（无障碍）
        device.putOpt("accessibility", EnvironmentChecker.isScreenReaderActive(application))
        device.putOpt("dunToken", dunToken)

        // 采集 当前时间戳
        device.putOpt("timestamp", System.currentTimeMillis())

        // 上报位置
        try {
            // 获取存储在本地的位置数据
            val locationData = KvStore.instance.getValue("location", "")
            if (!TextUtils.isEmpty(locationData)) {
                // Malformed stored JSON throws here; the catch then leaves out only location, and
                // the rest of the snapshot is still returned.
                device.putOpt("location", JSONObject(locationData))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return device.toString()
    }

    /**
     * Orders entries by key alone, using String's natural lexicographic order, which is what makes
     * the string fed to sign deterministic.
     */
    class EntryKeyComparator : Comparator<Map.Entry<String, Any>> {
        override fun compare(o1: Map.Entry<String, Any>, o2: Map.Entry<String, Any>): Int {
            return compareValues(o1.key, o2.key)
        }
    }
    private fun getDuoBase2(r: SortedMap<String, Any>?): HashMap<String, Any> {
        // Copying into a new map leaves the caller's map unchanged; client_id, timestamp or sign
        // keys in r are overwritten.
        val params = HashMap<String, Any>()
        r?.let { params.putAll(it) }
        params["client_id"] = "YOUR_CLIENT_ID"
        val now = System.currentTimeMillis()
        params["timestamp"] = (now / 1000).toString()
        // client_id and timestamp are set before signing, so they are covered by the signature;
        // sign is added afterwards, so it never signs itself.
        params["sign"] = sign(params)
        return params
    }
    // 生成带签名和设备信息的请求头
    fun getParams(r: SortedMap<*, *>? = null, dunToken: String = "", deviceToken: String = ""): HashMap<String, Any> {

        val params = HashMap<String, Any>()

         // The nonce and nowSec are computed once and used both in the headers and as inputs to
         // the HMAC, so the server sees the same values it must recompute from.
         val nonce: String = getRandomString()
        val nowSec = System.currentTimeMillis() / 1000

        params["Authorization"] = UserSession.token
        params["Wdf-Nonce"] = nonce
        params["Wdf-Timestamp"] = nowSec
        val appSecret = "YOUR_APP_SECRET"
        val signature = EnvironmentChecker.hmacSha256( application!!.packageName,
            AppUtils.getVersionCode( application), nowSec, nonce, r,appSecret)
        params["Wdf-Signature"] = signature
        val extra=getDevice2(dunToken, deviceToken)
        // The device snapshot is rebuilt and encrypted on every call, so each request carries a
        // fresh timestamp, battery level and location.
        val extraEnc=AesUtils.encrypt(extra)
        params["Wdf-Extra"] = extraEnc

        params["Wdf-AppID"] = application!!.packageName
        params["Wdf-VersionCode"] = AppUtils.getVersionCode(application)
        return params

    }
    // 按 key 排序拼接参数，前后加上密钥后取 MD5 并转大写
    private fun sign(r: Map<String, Any>,  key: String ="YOUR_SIGN_KEY"): String {
        // For {b=2, a=1} and key K, the joined string is "Ka1b2K"; its MD5 is then uppercased.
        // Values are rendered through their toString.
        val sorted = r.entries.sortedWith(EntryKeyComparator())
        val s = sorted.joinToString("") { "${it.key}${it.value}" }
        val signStr = "$key$s$key"

        return md5(signStr).uppercase(Locale.ROOT)

    }


    fun getUpgrade(dunToken: String, deviceToken: String): Observable<BaseResp<Upgrade>> {


        // A null map means the signature covers only the package name, version code, timestamp,
        // nonce and key.
        return service.upgrade(getParams(null, dunToken, deviceToken))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getMyInfo(dunToken: String, deviceToken: String): Observable<BaseResp<UserResult>> {


        // Same signing as getUpgrade, with no request map.
        return service.myInfo(getParams(null, dunToken, deviceToken))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getMyAccount(dunToken: String, deviceToken: String): Observable<BaseResp<List<AccountResult>>> {


        // Same signing as getUpgrade, with no request map.
        return service.myAccount(getParams(null, dunToken, deviceToken))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun postNewReportEvent(hashMap: SortedMap<String, Any>, dunToken: String, deviceToken: String):
            Observable<BaseResp<Any>> {

        val gson = GsonBuilder().disableHtmlEscaping().create()

        return service.newReportEvent(getParams(hashMap, dunToken, deviceToken), gson.toJson(hashMap)
            .toRequestBody("application/json".toMediaType()))
            .compose(RxAdapter.retryOnErrorTransformer())

            .compose(RxAdapter.trampolineToMainTransformer())
    }

}
