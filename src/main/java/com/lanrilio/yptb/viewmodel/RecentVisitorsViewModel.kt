/*
 * Follows the same paging flow as the thumbs-up list, but always asks for the invite list with id
 * 0 instead of a stored user id. Refresh resets to page 1, loads the invite count into detailData
 * and replaces the list with the first page. Load-more appends the pages that follow.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.InviteInfoBean

class RecentVisitorsViewModel(application: Application, model: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, InviteInfoBean>(application, model) {

    /**
     * This only goes up in success callbacks, so a failed load-more repeats the same page.
     */
    var page = 1
    val detailData by lazy { MutableLiveData<Any>() }
    override fun requestLoadMore() {
        model.getInviteList(0,page)
            .doFinally { super.requestLoadMore() }
            .subscribe({
                page++
                appendEvent.value = it.detail.items

            }, {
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
        model.getInviteList(0,page)
            .doFinally { super.requestRefresh() }
            .subscribe({
                emptyEvent.call()
                // The counts field, not the item list, decides between emptyEvent and replacing
                // the list.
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
