/*
 * Exposes wallet, withdrawal and invite requests as RxJava Observables built on the WalletApi
 * service. Most request methods serialize a SortedMap of fields into a JSON body with Gson. They
 * also pass the same map and the two tokens to the inherited getParams, which supplies the call's
 * first argument. Every returned Observable goes through RxAdapter's retry-and-errors transformer,
 * then its io-to-main transformer. Nothing here subscribes, so each request runs only when the
 * caller subscribes.
 */
package app.wallet

import android.app.Application
import api.signed.ApiClient
import api.wallet.WalletApi
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.net.BaseResp
import com.lanrilio.yptb.common.net.RxAdapter
import com.lanrilio.yptb.res.bean.AllInvitePageResInfo
import com.lanrilio.yptb.res.bean.BaseResultList
import com.lanrilio.yptb.res.bean.CashRecord
import com.lanrilio.yptb.res.bean.InviteCountBean
import com.lanrilio.yptb.res.bean.InvitedUser
import com.lanrilio.yptb.res.bean.UpdateRequest
import com.lanrilio.yptb.res.bean.UserInfoBean
import com.lanrilio.yptb.res.bean.WithdrawalConfig
import com.lanrilio.yptb.res.bean.WithdrawalRecord
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.SortedMap

class WalletViewModel(application: Application) : ApiClient(application) {
    /**
     * Created on first access from the inherited serviceManager, then reused by every method
     * below.
     */
    val walletService: WalletApi by lazy { serviceManager.get(WalletApi::class.java) }
    fun updatePassword(updateRequest: UpdateRequest): Observable<BaseResp<Boolean>> {
        val requestBody: Observable<BaseResp<Boolean>> =
            walletService.updatePassword(updateRequest)
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getWithdrawalRecords(hashMap: SortedMap<*, *>, dunToken: String, deviceToken: String): Observable<BaseResp<BaseResultList<WithdrawalRecord>>> {
        // With HTML escaping off, characters such as <, > and = stay literal in the JSON instead
        // of becoming unicode escapes. A SortedMap yields its keys in ascending order, so the
        // field order of the body is stable.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json: String = gson.toJson(hashMap)
        val requestBody: Observable<BaseResp<BaseResultList<WithdrawalRecord>>> =
            walletService.getWithdrawalDetail(getParams(hashMap, dunToken, deviceToken), json.toRequestBody("application/json".toMediaType()))
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun initiateWithdrawal(hashMap: SortedMap<*, *>, dunToken: String, deviceToken: String): Observable<BaseResp<Any>> {
        // Builds the JSON body the same way as getWithdrawalRecords, with a new Gson instance on
        // every call.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json: String = gson.toJson(hashMap)
        val requestBody: Observable<BaseResp<Any>> =
            walletService.initiateWithdrawal(getParams(hashMap, dunToken, deviceToken), json.toRequestBody("application/json".toMediaType()))
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getInvitedUsers(hashMap: SortedMap<*, *>, dunToken: String, deviceToken: String): Observable<BaseResp<BaseResultList<InvitedUser>>> {
        // Follows the same pattern, calling getFriendDetail for a list of InvitedUser.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json: String = gson.toJson(hashMap)
        val requestBody: Observable<BaseResp<BaseResultList<InvitedUser>>> =
            walletService.getFriendDetail(getParams(hashMap, dunToken, deviceToken), json.toRequestBody("application/json".toMediaType()))
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    /**
     * Bind withdrawal account
     */
    fun bindWithdrawalAccount(hashMap: SortedMap<*, *>, dunToken: String, deviceToken: String): Observable<BaseResp<Any>> {
        // Builds the body the same way and sends the map to the service's bindPayee method.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json: String = gson.toJson(hashMap)
        val requestBody: Observable<BaseResp<Any>> =
            walletService.bindPayee(getParams(hashMap, dunToken, deviceToken), json.toRequestBody("application/json".toMediaType()))
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getCashRecords(hashMap: SortedMap<*, *>, dunToken: String, deviceToken: String): Observable<BaseResp<BaseResultList<CashRecord>>> {
        // Follows the same pattern; records come from getFundAccountDetail as a CashRecord list.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json: String = gson.toJson(hashMap)
        val requestBody: Observable<BaseResp<BaseResultList<CashRecord>>> =
            walletService.getFundAccountDetail(getParams(hashMap, dunToken, deviceToken), json.toRequestBody("application/json".toMediaType()))
        return requestBody.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getInviteList(pageIndex: Int, pageSize: Int): Observable<BaseResp<AllInvitePageResInfo>> {
        // Forwards the page index and size with a fixed third argument of 10; no JSON body or
        // tokens are sent.
        return walletService.getInviteList(pageIndex, pageSize, 10).compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }

    fun getUsersOnList(page: Int): Observable<BaseResp<List<UserInfoBean>>> {
            // Passes only the page number, with no body or tokens.
            val baseRespObservable: Observable<BaseResp<List<UserInfoBean>>> = walletService.getMyFans(page)
            return baseRespObservable.compose(RxAdapter.retryAndHandleErrorsTransformer())
                .compose(RxAdapter.ioToMainTransformer())
        }
    fun getInviteCount(): Observable<BaseResp<InviteCountBean>> {
            // Takes no arguments, so no body, map or tokens are sent.
            val baseRespObservable: Observable<BaseResp<InviteCountBean>> =
                walletService.getInviteCount()
            return baseRespObservable.compose(RxAdapter.retryAndHandleErrorsTransformer())
                .compose(RxAdapter.ioToMainTransformer())
        }

    fun getWithdrawalConfig(dunToken: String, deviceToken: String): Observable<BaseResp<WithdrawalConfig>> {
        val baseRespObservable: Observable<BaseResp<WithdrawalConfig>> =
            walletService.getWithdrawalConfig(getParams(dunToken = dunToken, deviceToken = deviceToken))
        return baseRespObservable.compose(RxAdapter.retryAndHandleErrorsTransformer())
            .compose(RxAdapter.ioToMainTransformer())
    }
}
