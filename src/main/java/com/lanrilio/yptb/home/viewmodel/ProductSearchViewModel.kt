/*
 * Searches for goods that have coupons through postDuoRouter, 20 per page. The keyword and opt_id
 * are optional and set beforehand through the setters. requestRefresh fetches page 1 without
 * list_id and replaces the list. requestLoadMore sends the next page together with the list_id
 * from the last response and appends the results.
 */
package com.lanrilio.yptb.home.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import repository.HomeRepository
import java.util.TreeMap

class ProductSearchViewModel(application: Application, model: HomeRepository) : BaseRefreshViewModel<HomeRepository, Any>(application, model) {
    /**
     * The next page number to request. A successful refresh fetches 1 and leaves this at 2.
     */
    private var page = 1
    //参数，可用于翻页
    private var listId = ""

    /**
     * A blank keyword and an optId of -1 mean the field is left out of the request.
     */
    private var keyword = ""
    private var optId = -1
    /**
     * The setters only store values. A new search starts when requestRefresh is called.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
    fun setOptId(optId: Int) {
        this.optId = optId
    }

    @SuppressLint("AutoDispose")
    override fun requestLoadMore() {
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.search"
        map["pid"] = "YOUR_PDD_PID"
        map["page"] = page
        // list_id is always sent here, even as an empty string if no refresh has succeeded yet.
        map["list_id"] = listId
        map["page_size"] = 20
        map["with_coupon"] = true
        // isBlank treats a keyword of only whitespace as no keyword.
        if (!keyword.isBlank()) {
            map["keyword"] = keyword
        }
        if (optId != -1) map["opt_id"] = optId
        model.postDuoRouter(map).subscribe({
            // On failure page and listId stay unchanged, so the same page is requested again.
            page += 1
            listId = it.goods_search_response.list_id
            appendEvent.value = it.goods_search_response.goods_list
        }, {
            appendEvent.call()
        })
    }

    @SuppressLint("AutoDispose")
    override fun requestRefresh() {
        page = 1
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.search"
        map["pid"] = "YOUR_PDD_PID"
        map["page"] = page
        map["page_size"] = 20
        map["with_coupon"] = true
        if (!keyword.isBlank()) {
            map["keyword"] = keyword
        }
        if (optId != -1) map["opt_id"] = optId
        model.postDuoRouter(map).doFinally { super.requestRefresh() }.subscribe({
            // A total_count of 0 fires emptyEvent and leaves page at 1.
            if (it.goods_search_response.total_count == 0) {
                emptyEvent.call()
                return@subscribe
            }
            dismissEvent.call()
            listId = it.goods_search_response.list_id
            page += 1
            replaceEvent.postValue(it.goods_search_response.goods_list)
        }, {
            errorEvent.call()
        })
    }
}
