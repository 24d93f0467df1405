/*
 * Pages through model.getUsersOnList for a refresh and load-more list, with page holding the next
 * page to fetch for both paths.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.UserInfoBean
import app.wallet.WalletViewModel

class MyConcernedViewModel(application: Application, walletViewModel: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, UserInfoBean>(application, walletViewModel) {
    private var page = 1
    private val lazyLiveData by lazy {
        MutableLiveData<Any>()
    }

    override fun requestLoadMore() {
        model.getUsersOnList(page)
            .doFinally { super.requestLoadMore() }
            .subscribe({
                // Advancing only on success means a failed load-more asks for the same page again.
                page++
                appendEvent.value = it.detail
            }, { appendEvent.call() })
    }

    override fun requestRefresh() {
        // Refresh restarts at page 1; with results page becomes 2 for the next load-more, while an
        // empty result leaves it at 1.
        page = 1
        model.getUsersOnList(page)
            .doFinally { super.requestRefresh() }
            .subscribe({
                emptyEvent.call()
                if (it.detail.isNullOrEmpty()) {
                    emptyEvent.call()
                } else {
                    dismissEvent.call()
                    page++
                    replaceEvent.postValue(it.detail)
                }
            }, { errorEvent.call() })
    }
}
