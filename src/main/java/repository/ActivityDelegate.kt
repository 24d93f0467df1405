/*
 * Each call copies the caller's map into a new TreeMap, signs it with the two tokens through
 * getParams and posts that same map as JSON. It then applies RxAdapter's retry-and-error
 * transformer, followed by its io-to-main one. Gson writes map entries in iteration order, so the
 * JSON fields come out sorted by key.
 */
package repository

import android.app.Application
import api.signed.ApiClient
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.common.net.RxAdapter
import com.lanrilio.yptb.res.bean.LoginResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.SortedMap
import java.util.TreeMap

/**
 * The login screens' model: register, log in and bind the inviter, each a signed request whose
 * body is the same sorted map the signature covers.
 */
class ActivityDelegate(application: Application) : ApiClient(application) {

    fun register(args: TreeMap<String, String>, dunToken: String, deviceToken: String): Observable<BaseResp<Any>> {
        // The copy leaves the caller's map untouched and gives it the value type that getParams
        // takes.
        val data: SortedMap<String, Any> = TreeMap(args)
        return service.register(getParams(data, dunToken, deviceToken), body(data))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun login(args: TreeMap<String, String>, dunToken: String, deviceToken: String): Observable<BaseResp<LoginResult>> {
        val data: SortedMap<String, Any> = TreeMap(args)
        return service.login(getParams(data, dunToken, deviceToken), body(data))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    /**
     * Delegates to ApiClient's postInvited with its own copy of args.
     */
    fun bindInviter(args: TreeMap<String, String>, dunToken: String, deviceToken: String): Observable<BaseResp<Any>> =
        postInvited(TreeMap(args), dunToken, deviceToken)

    private fun body(data: SortedMap<String, Any>): RequestBody =
        GsonBuilder().disableHtmlEscaping().create().toJson(data).toRequestBody("application/json".toMediaType())
}
