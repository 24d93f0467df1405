/*
 * Loads withdrawal records page by page for a refreshable list. Both refresh and load-more first
 * fetch an anti-cheat token and a risk-detect device token on the IO dispatcher. They then switch
 * to the main thread, pass both tokens to the model's records request and subscribe to its result.
 * The two paths share pageNo: refresh resets it to 1, and each successful load advances it.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.Pagination
import com.lanrilio.yptb.res.bean.WithdrawalRecord
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawalRecordViewModel(application: Application, model: WalletViewModel) :
    BaseRefreshViewModel<WalletViewModel, WithdrawalRecord>(application, model) {

    /**
     * Next page to request. It is reset by requestRefresh and advanced after each page that loads.
     */
    private var pageNo = 1

    override fun requestLoadMore() {
        // Params are built before the coroutine starts, so the request carries the page number
        // current at call time.
        val params = TreeMap<String, Any>().apply {
            put(
                "pagination", Pagination(
                    page = pageNo
                )
            )
        }
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            // 风控
            val riskDetectResponse=fetchRiskDetect()
            withContext(Dispatchers.Main) {
                // The token is passed only when the anti-cheat code is 200; otherwise an empty
                // string goes in its place.
                val token = if (antiCheatResult.code == 200) antiCheatResult.token else ""
                val deviceToken=riskDetectResponse.deviceToken
                model.getWithdrawalRecords(params,token, deviceToken)
                    .subscribe({
                        pageNo++
                        appendEvent.value = it.detail.list
                        // When pageNo passes pageCount, a valueless appendEvent call marks the
                        // end. For example, with pageCount 3, loading page 3 makes pageNo 4, which
                        // triggers it.
                        if (pageNo > it.detail.pageCount) {
                            appendEvent.call()
                        }
                    }, {
                        // A failure makes the same valueless appendEvent call.
                        appendEvent.call()
                    })
            }
        }
    }

    override fun requestRefresh() {
        pageNo = 1
        val params = TreeMap<String, Any>().apply {
            put(
                "pagination", Pagination(
                    page = pageNo
                )
            )
        }
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            // 风控
            val riskDetectResponse=fetchRiskDetect()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == 200) antiCheatResult.token else ""
                val deviceToken=riskDetectResponse.deviceToken
                model.getWithdrawalRecords(params,token, deviceToken)
                    .doFinally { super.requestRefresh() }
                    .subscribe({
                        emptyEvent.call()
                        // A zero total shows the empty state; otherwise the items replace the list
                        // and pageNo becomes 2.
                        if (it.detail.total == 0) {
                            emptyEvent.call()
                        } else {
                            dismissEvent.call()
                            pageNo++
                            replaceEvent.postValue(it.detail.list)
                        }
                    }, {
                        errorEvent.call()
                    })
            }
        }
    }
}
