package com.lanrilio.yptb.common.mvvm.viewmodel

import android.app.Application
import api.signed.ApiClient

open class BaseRefreshViewModel<M:ApiClient,T>(application: Application, model: M) : BaseViewModel<M>(application,model) {
    val replaceEvent:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    val finishEvent2:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    val appendEvent:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    open fun requestRefresh(){
        finishEvent2.postValue(listOf())
    }

    open fun requestLoadMore(){
        appendEvent.postValue(listOf())
    }
}
