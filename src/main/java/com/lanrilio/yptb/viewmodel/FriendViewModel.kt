/*
 * Loads the invited-user list for a refreshable, paged screen. Refresh and load-more work the same
 * way: on the IO dispatcher they fetch an anti-cheat token and a risk-detect device token, then on
 * Main they call getInvitedUsers with a TreeMap holding the pagination. The shared pageNum links
 * the two paths. Refresh resets it to 1, and each successful response moves it on so the next
 * load-more asks for the following page.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import app.wallet.WalletViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.res.bean.InvitedUser
import com.lanrilio.yptb.res.bean.Pagination
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendViewModel(
    application: Application, model: WalletViewModel
) : BaseRefreshViewModel<WalletViewModel, InvitedUser>(application, model) {

    /**
     * Next page to request; refresh sets it back to 1 before each reload.
     */
    private var pageNum = 1

    override fun requestRefresh() {
        pageNum = 1
        val map = TreeMap<String, Any>()
        map["pagination"] = Pagination(pageNum)
        CoroutineScope(Dispatchers.IO).launch {
            val ac = fetchAntiCheatToken()
            val ri = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                // The anti-cheat token is sent only when its result code is 200, otherwise an
                // empty string; doFinally runs the base refresh handling after either success or
                // error.
                model.getInvitedUsers(
                    map,
                    if (ac.code == 200) ac.token else "",
                    ri.deviceToken
                ).doFinally { super.requestRefresh() }.subscribe({
                    emptyEvent.call()
                    // A total of zero returns early, leaving pageNum at 1 and the current list
                    // untouched.
                    if (it.detail.total == 0) {
                        emptyEvent.call()
                        return@subscribe
                    }
                    dismissEvent.call()
                    // After page 1 loads, pageNum becomes 2, so the first load-more asks for page
                    // 2.
                    pageNum++
                    replaceEvent.postValue(it.detail.list)
                }, { errorEvent.call() })
            }
        }
    }

    override fun requestLoadMore() {
        val map = TreeMap<String, Any>()
        map["pagination"] = Pagination(pageNum)
        CoroutineScope(Dispatchers.IO).launch {
            val ac = fetchAntiCheatToken()
            val ri = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                model.getInvitedUsers(
                    map,
                    if (ac.code == 200) ac.token else "",
                    ri.deviceToken
                ).subscribe({
                    pageNum++
                    appendEvent.setValue(it.detail.list)
                    // With pageCount 3, loading page 3 raises pageNum to 4, which is past 3, so
                    // appendEvent fires once more with no list; a failed request fires it the same
                    // way.
                    if (pageNum > it.detail.pageCount) appendEvent.call()
                }, { appendEvent.call() })
            }
        }
    }
}
