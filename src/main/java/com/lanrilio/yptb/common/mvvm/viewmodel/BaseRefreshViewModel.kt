/*
 * Holds the three events that a BaseRefreshFragment observes. By default a refresh only signals
 * the spinner to stop, and load-more posts an empty page, which ends load-more with no more data.
 * Subclasses override these to fetch data.
 */
package com.lanrilio.yptb.common.mvvm.viewmodel

import android.app.Application
import api.signed.ApiClient

open class BaseRefreshViewModel<M:ApiClient,T>(application: Application, model: M) : BaseViewModel<M>(application,model) {
    val replaceEvent:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    val finishRefreshEvent:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    val appendEvent:SingleLiveEvent<List<T>> by lazy { SingleLiveEvent<List<T>>() }
    open fun requestRefresh(){
        finishRefreshEvent.postValue(listOf())
    }

    open fun requestLoadMore(){
        appendEvent.postValue(listOf())
    }
}
