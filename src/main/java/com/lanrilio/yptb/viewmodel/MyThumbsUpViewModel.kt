/*
 * Pages through an invite list for the user id held in the key-value store, using the wallet
 * model. Refresh resets page to 1, loads the invite count into detailData and sends the first page
 * through replaceEvent. Load-more appends later pages through appendEvent. Page moves forward only
 * after a successful fetch.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.KvStore
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.InviteInfoBean

class MyThumbsUpViewModel(application: Application, model: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, InviteInfoBean>(application, model) {
    /**
     * Next page to request, starting at 1; after a successful refresh it points at page 2.
     */
    var page = 1
    val detailData by lazy { MutableLiveData<Any>() }
    override fun requestLoadMore() {
        val userId = KvStore.instance.mmKv.decodeString(
                "key_user_id",
                "0"
            )
        // The id falls back to "0" when none is stored and is parsed to Int; doFinally runs the
        // base handler after success or error.
        model.getInviteList(userId!!.toInt(),page)
            .doFinally { super.requestLoadMore() }
            .subscribe({
                page++
                appendEvent.value = it.detail.items

            }, {
                // A failure fires appendEvent with no value and leaves page unchanged, so the next
                // load-more asks for the same page again.
                appendEvent.call()
            })
    }

    override fun requestRefresh() {
        page = 1
        model.getInviteCount().subscribe({
            detailData.value = it.detail
        }, {
            it.printStackTrace()
        })

        val userId = KvStore.instance.mmKv.decodeString(
            "key_user_id",
            "0"
        )
        model.getInviteList(userId!!.toInt(),page)
            .doFinally { super.requestRefresh() }
            .subscribe({
                emptyEvent.call()
                // A zero count leads to emptyEvent; otherwise the items replace the list and page
                // moves to 2.
                if(it.detail.counts == 0){
                    emptyEvent.call()
                }else {
                    dismissEvent.call()
                    page++
                    replaceEvent.postValue(it.detail.items)
                }
            }, {
                errorEvent.call()
            })
    }
}
