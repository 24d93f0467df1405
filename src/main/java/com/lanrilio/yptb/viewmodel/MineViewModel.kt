/*
 * Runs the account screen's server calls: user and account info, the withdrawal config, password
 * change, withdrawal and binding a payee account. All but the password change first fetch an
 * anti-cheat result and a risk-detection device token on the IO dispatcher. They then switch to
 * the main thread to subscribe the model's RxJava request. Each request raises the inherited
 * loading event on subscribe and the dismiss event from doFinally. Successful results are written
 * into LiveData fields, and failures go to the named error consumers.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import com.lanrilio.yptb.res.bean.UpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import app.wallet.WalletViewModel
import java.util.TreeMap

class MineViewModel(application: Application, model: WalletViewModel) : BaseViewModel<WalletViewModel>(application, model) {

    /**
     * The factory object builds a new MutableLiveData on each call, and lazy runs it once on first
     * access, so every view model instance gets its own.
     */
    val withdrawalConfig by lazy(WithdrawalConfigFactory)

    val passwordChangedLiveData by lazy(UpdateFactory)

    val withdrawalSuccess by lazy(WithdrawalSuccessFactory) //提现成功

    val addAccountResult by lazy(PayeeSuccessFactory) //绑定提现

    fun loadUserInfo() {
        // The anti-cheat token and the device token are fetched once here and reused by both the
        // info and the account request below.
        CoroutineScope(Dispatchers.IO).launch {
            val result = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetect()
            // Subscribing on Main makes doOnSubscribe, and so the loading event, fire on the main
            // thread.
            withContext(Dispatchers.Main) {
                // When the anti-cheat result's code isn't 200, the request is still sent, with an
                // empty token in its place.
                model.getMyInfo(if (result.code == 200) result.token else "", turingRiskService.deviceToken)
                    .doOnSubscribe { showLoadingEvent.call() }
                    .doFinally { dismissLoading() }
                    .doOnNext { userInfoLiveData.value = it.detail }
                    .flatMap {
                        // The info response is ignored here. The account request starts only after
                        // info emits, so if info fails, neither userInfoLiveData nor
                        // accountLiveData is set.
                        model.getMyAccount(if (result.code == 200) result.token else "", turingRiskService.deviceToken)
                    }
                    .subscribe({
                        // Receives the account response's detail; the info response's detail went
                        // to userInfoLiveData before the flatMap.
                        accountLiveData.value = it.detail
                    }, RefreshErrorConsumer)
            }
        }
    }

    fun requestConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                model.getWithdrawalConfig(if (result.code == 200) result.token else "", turingRiskService.deviceToken)
                    .doOnSubscribe { showLoadingEvent.call() }
                    .doFinally { dismissLoading() }
                    .subscribe({
                        // Set only on success; on failure ConfigErrorConsumer runs and the
                        // previous value stays.
                        withdrawalConfig.value = it.detail
                    }, ConfigErrorConsumer)
            }
        }
    }

    /**
     * Unlike the other calls, this one fetches no tokens and subscribes on the caller's thread, so
     * the loading event fires on that thread.
     */
    fun updatePassword(updateRequest: UpdateRequest) {
        model.updatePassword(updateRequest)
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { dismissLoading() }
            .subscribe({
                // Receives the response detail; on failure ErrorPrintConsumer runs and the value
                // is left unchanged.
                passwordChangedLiveData.value = it.detail
            }, ErrorPrintConsumer)
    }

    fun submitWithdrawal(amount: String, provider: String) {
        // TreeMap keeps its keys sorted, so iteration yields amount and then provider, whatever
        // the insertion order.
        val params = TreeMap<String, String>()
        params["amount"] = amount
        params["provider"] = provider
        CoroutineScope(Dispatchers.IO).launch {
            val result = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                model.initiateWithdrawal(params, if (result.code == 200) result.token else "", turingRiskService.deviceToken)
                    .doOnSubscribe { showLoadingEvent.call() }
                    .doFinally { dismissLoading() }
                    .subscribe({
                        // A constant true marks the withdrawal as done, and the server's message
                        // is shown as a toast.
                        withdrawalSuccess.value = true
                        ToastUtils.show(it.message)
                    }, WithdrawalErrorConsumer)
            }
        }
    }

    fun addAccount(provider: String, payee_name: String, payee_account: String) {
        // These keys iterate in sorted order: payee_account, payee_name, provider.
        val params = TreeMap<String, String>()
        params["provider"] = provider
        params["payee_name"] = payee_name
        params["payee_account"] = payee_account
        CoroutineScope(Dispatchers.IO).launch {
            val result = fetchAntiCheatToken()
            val turingRiskService = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                model.bindWithdrawalAccount(params, if (result.code == 200) result.token else "", turingRiskService.deviceToken)
                    .doOnSubscribe { showLoadingEvent.call() }
                    .doFinally { dismissLoading() }
                    .subscribe({
                        addAccountResult.value = true
                        ToastUtils.show(it.message)
                    }, PayeeErrorConsumer)
            }
        }
    }

    val posterCodeLiveData by lazy { MutableLiveData<String>() }

    companion object {
        @JvmStatic
        private fun MineViewModel.dismissLoading() {
            dismissEvent.call()
        }
    }
}
