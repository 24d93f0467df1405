/*
 * Pages live-stream search results from postLiveSearch, 20 per page, sending a LiveRequest
 * serialized to JSON inside a DoukeRequest. requestRefresh restarts at page 1 and replaces the
 * list, while requestLoadMore appends the next page. The two share the page counter.
 */
package com.lanrilio.yptb.home.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.Gson
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.DoukeRequest
import com.lanrilio.yptb.res.bean.LiveBean
import com.lanrilio.yptb.res.bean.LiveRequest
import repository.HomeRepository

class DoujinViewModel(application: Application, model: HomeRepository) : BaseRefreshViewModel<HomeRepository, LiveBean>(application, model) {
    /**
     * The next page to fetch. A successful refresh loads page 1 and leaves this at 2.
     */
    private var page = 1
    @SuppressLint("AutoDispose")
    override fun requestLoadMore() {
        model.postLiveSearch(DoukeRequest(Gson().toJson(LiveRequest(page, 20)))).subscribe({
            // The page advances only on success, so a failed load-more asks for the same page
            // again.
            page += 1
            appendEvent.value = it.data.live_infos
        }, {
            // On failure appendEvent fires through call() instead of getting a list, and page
            // stays unchanged.
            appendEvent.call()
        })
    }

    @SuppressLint("AutoDispose")
    override fun requestRefresh() {
        page = 1
        // doFinally runs super.requestRefresh() once the request ends, whether it succeeded or
        // failed.
        model.postLiveSearch(DoukeRequest(Gson().toJson(LiveRequest(1, 20)))).doFinally { super.requestRefresh() }.subscribe({
            emptyEvent.call()
            // A total of 0 ends the refresh as empty and leaves page at 1.
            if (it.data.total == 0) {
                emptyEvent.call()
                return@subscribe
            }
            dismissEvent.call()
            page += 1
            replaceEvent.postValue(it.data.live_infos)
        }, {
            errorEvent.call()
        })
    }
}
