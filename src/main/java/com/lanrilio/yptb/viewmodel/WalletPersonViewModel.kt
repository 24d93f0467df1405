/*
 * Refresh loads the invite count into detailData and publishes a fixed list of five label strings
 * through replaceEvent. Load-more does nothing, so there are never further pages.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel

class WalletPersonViewModel (application: Application, model: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, String>(application, model) {

    var page = 1
    val detailData by lazy { MutableLiveData<Any>() }
    private val listData by lazy { MutableLiveData<Any>() }
    override fun requestLoadMore() {

    }

    override fun requestRefresh() {
        page = 1
        model.getInviteCount().subscribe({
            detailData.value = it.detail
        }, {
            it.printStackTrace()
        })
        // These labels do not depend on the count request's result; they are posted on every
        // refresh.
        val stringList = ArrayList<String>()
        stringList.add("兴趣爱好族长")
        stringList.add("现代红娘")
        stringList.add("推店达人")
        stringList.add("探店达人")
        stringList.add("活动小组")
        replaceEvent.postValue(stringList)
    }
}
