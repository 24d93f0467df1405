/*
 * Adds two signed calls to those of ApiClient. The feed poll passes getParams null in place of
 * body fields and sends headers only, while the activity report signs the caller's sorted map and
 * posts that same map as JSON. Both then go through RxAdapter's retry-and-error transformer and
 * its io-to-main one.
 */
package repository

import android.app.Application
import api.signed.ApiClient
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.common.net.RxAdapter
import com.lanrilio.yptb.res.bean.Conversation
import com.lanrilio.yptb.res.bean.WelfareReward
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.SortedMap

/**
 * The home screens' requests: the product router and the user's info and accounts of ApiClient,
 * plus the conversation feed and the reward of a shown activity.
 */
class HomeRepository(application: Application) : ApiClient(application) {

    /** The next message of the conversation feed, signed with the two device tokens. */
    fun submitToken(dunToken: String, deviceToken: String): Observable<BaseResp<Conversation>> {
        // A GET carries no body, hence null in place of the fields.
        return service.conversation(getParams(null, dunToken, deviceToken))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    /** Reports the activity whose ad was shown (activity_id, display_id); the detail is its reward. */
    fun reportEvent(hashMap: SortedMap<String, Any>, dunToken: String, deviceToken: String):
            Observable<BaseResp<WelfareReward>> {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Signing and sending the same map keeps the signed fields and the JSON body in one key
        // order.
        return service.activityDisplay(getParams(hashMap, dunToken, deviceToken), gson.toJson(hashMap)
            .toRequestBody("application/json".toMediaType()))
            .compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }
}
