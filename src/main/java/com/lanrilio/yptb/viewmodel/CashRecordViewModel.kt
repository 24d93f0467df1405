/*
 * Loads cash records page by page through the model's getCashRecords. Each request first fetches
 * an anti-cheat token and a device token on the IO dispatcher, then subscribes on the main
 * dispatcher. Refresh starts again at page 1 and raises empty, replace or error events, while load
 * more appends results.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.Pagination
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.wallet.WalletViewModel

class CashRecordViewModel(application: Application, model: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, Any>(application, model) {

    /**
     * Sent as the "type" entry of every request; stays empty until setType is called.
     */
    private var type: String = ""
    val liveData by lazy { MutableLiveData<Any>() }
    /**
     * Next page to request; it rises only on success, so a failed load more asks for the same page
     * again.
     */
    private var page: Int = 1

    override fun requestRefresh() {
        page = 1
        val map: TreeMap<String, Any> = TreeMap()
        map.put("pagination", Pagination(page = page))
        map.put("type", type)

        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val deviceIdentity = fetchRiskDetect()

            withContext(Dispatchers.Main) {
                // The anti-cheat token is sent only when its code is 200, otherwise an empty
                // string is passed.
                model.getCashRecords(
                    map,
                    if (antiCheatResult.code == 200) antiCheatResult.token else "",
                    deviceIdentity.deviceToken,
                )
                    .doFinally {
                        // Runs after both success and error, so the base refresh handling always
                        // follows the request.
                        super.requestRefresh()
                    }.subscribe({
                        if (it.detail.total == 0) {
                            emptyEvent.call()
                        } else {
                            dismissEvent.call()
                            // After page 1 loads, page becomes 2, so the next load more asks for
                            // page 2.
                            page++
                            replaceEvent.postValue(it.detail.list)
                        }
                    }, {
                        errorEvent.call()
                    })
            }
        }
    }

    override fun requestLoadMore() {
        val map: TreeMap<String, Any> = TreeMap()
        map.put("pagination", Pagination(page = page))
        map.put("type", type)

        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val deviceIdentity = fetchRiskDetect()

            withContext(Dispatchers.Main) {
                model.getCashRecords(
                    map,
                    if (antiCheatResult.code == 200) antiCheatResult.token else "",
                    deviceIdentity.deviceToken,
                ).subscribe({
                    page++
                    appendEvent.setValue(it.detail.list)
                    // With pageCount 3, loading page 3 makes page 4, which is greater than 3, so
                    // the call marks the end.
                    if (page > it.detail.pageCount) {
                        appendEvent.call()
                    }
                }, {
                    // An error raises the same bare appendEvent call as the end of the list.
                    appendEvent.call()
                })
            }

        }
    }

    fun setType(bookId: String) {
        type = bookId
    }
}
