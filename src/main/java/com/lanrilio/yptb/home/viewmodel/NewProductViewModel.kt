/*
 * Fetches recommended goods from postDuoRouter with request parameters held in a TreeMap, 20 at a
 * time. The offset is page × 20, and list_id is taken from the previous response. requestRefresh
 * starts over at offset 0 without list_id and replaces the list. requestLoadMore appends the next
 * block.
 */
package com.lanrilio.yptb.home.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import repository.HomeRepository
import java.util.TreeMap

class NewProductViewModel(application: Application, model: HomeRepository) : BaseRefreshViewModel<HomeRepository, Any>(application, model) {
    /**
     * Counts pages already loaded. After a refresh it is 1, so the next load-more asks for offset
     * 20, then 40.
     */
    private var page = 0
    //参数，可用于翻页
    private var listId = ""

    @SuppressLint("AutoDispose")
    override fun requestLoadMore() {
        // A TreeMap keeps the parameter keys in sorted order.
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "YOUR_PDD_PID"
        map["offset"] = page * 20
        map["channel_type"] = 1
        // list_id is sent only once an earlier response has supplied one.
        if (!TextUtils.isEmpty(listId)) {
            map["list_id"] = listId
        }
        map["limit"] = 20
        model.postDuoRouter(map).subscribe({
            // page and listId change only on success, so a failed load-more repeats the same
            // offset.
            page += 1
            listId = it.goods_basic_detail_response.list_id
            appendEvent.value = it.goods_basic_detail_response.list
        }, {
            appendEvent.call()
        })
    }

    @SuppressLint("AutoDispose")
    override fun requestRefresh() {
        page = 0
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "YOUR_PDD_PID"
        // page was just reset, so the offset here is 0.
        map["offset"] = page
        map["channel_type"] = 1
        map["limit"] = 20
        model.postDuoRouter(map).doFinally { super.requestRefresh() }.subscribe({
            if (it.goods_basic_detail_response.total == 0) {
                emptyEvent.call()
                return@subscribe
            }
            dismissEvent.call()
            listId = it.goods_basic_detail_response.list_id
            page += 1
            replaceEvent.postValue(it.goods_basic_detail_response.list)
        }, {
            errorEvent.call()
        })
    }
}
