/*
 * Sends an invite code the user entered. sendInvite stores it under "inviter" in a TreeMap,
 * fetches the anti-cheat and risk-detect tokens on IO, then posts the request on Main. A loading
 * event is shown when the request is subscribed and dismissed when it finishes, whether it
 * succeeded or failed. On success the server message appears as a toast; on failure the error is
 * printed and inviteStatus is set to false.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import toast.ToastUtils
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteViewModel(
    application: Application, model: WalletViewModel
) : BaseViewModel<WalletViewModel>(application, model) {

    /**
     * Created on first access, so observers and the error path share one instance.
     */
    val inviteStatus: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun sendInvite(invited: String) {
        val map = TreeMap<String, Any>()
        map["inviter"] = invited
        CoroutineScope(Dispatchers.IO).launch {
            val ac = fetchAntiCheatToken()
            val ri = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                // As in the friend list, the anti-cheat token is passed only when its code is 200,
                // otherwise an empty string.
                model.postInvited(
                    map,
                    if (ac.code == 200) ac.token else "",
                    ri.deviceToken,
                ).doOnSubscribe { showLoadingEvent.call() }.doFinally { dismissEvent.call() }.subscribe({
                        ToastUtils.show(it.message)
                    }, {
                        it.printStackTrace()
                        // inviteStatus is written only on this failure path.
                        inviteStatus.value = false
                    })
            }
        }
    }
}
