/*
 * Drives a home screen's goods lists and promotion links. Each list, detail or link call builds a
 * TreeMap of parameters with sorted keys, posts it through the repository's postDuoRouter, and
 * sends the reply to a LiveData or to a base-class event. Paging state lives in pageIndex and
 * listId. requestRefresh resets that state and loads a recommended list plus the first regular
 * page, and requestLoadMore continues from it. The account, detail and activity calls first fetch
 * an anti-cheat token and a device token on the IO dispatcher, then pass both to the repository.
 */
package com.lanrilio.yptb.home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.lanrilio.yptb.common.mvvm.viewmodel.SingleLiveEvent
import com.lanrilio.yptb.res.bean.Conversation
import com.lanrilio.yptb.res.bean.CustomParameters
import com.lanrilio.yptb.res.bean.Goods
import com.lanrilio.yptb.res.bean.GoodsDetailResponse
import com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse
import com.lanrilio.yptb.res.bean.PromotionUrlGenerateResponse
import com.lanrilio.yptb.res.bean.WelfareReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.UserSession
import repository.HomeRepository
import java.util.TreeMap

class LuMaoViewModel(
    application: Application,
    model: HomeRepository,
) : BaseRefreshViewModel<HomeRepository, Any>(
    application,
    model
) {
    /**
     * Counts the regular-list pages already loaded. requestLoadMore multiplies it by its page size
     * of 20 to get the offset.
     */
    private var pageIndex = 0

    /**
     * Holds the cursor from the last successful list response. requestLoadMore sends it back as
     * list_id only when it is not empty.
     */
    private var listId = ""

    val listLiveData by lazy { MutableLiveData<Any>() }


    override fun requestLoadMore() {
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "40926829_290852386"
        // After a successful refresh pageIndex is 1, so the first load-more asks for offset 20,
        // right after the 20 items the refresh returned, and the next asks for offset 40.
        map["offset"] = pageIndex * 20
        map["channel_type"] = 1
        if (!TextUtils.isEmpty(listId)) {
            map["list_id"] = listId
        }
        map["limit"] = 20
        model.postDuoRouter(map)
            .subscribe({
                // pageIndex and listId move forward only on success. After a failure they keep
                // their values, so the next load-more asks for the same page again.
                pageIndex++
                listId = it.goods_basic_detail_response.list_id
                appendEvent.value = it.goods_basic_detail_response.list
            }, {
                appendEvent.clear()
            })
    }

    override fun requestRefresh() {
        // Resets paging before the map is built, so the offset below is always 0.
        pageIndex = 0
        val map = TreeMap<String, Any>()
        map["type"] = "pdd.ddk.goods.recommend.get"
        map["pid"] = "40926829_290852386"
        map["offset"] = pageIndex
        map["channel_type"] = 5
        map["limit"] = 10
        // The first call fetches channel 5 with limit 10 for recommendListEvent. flatMap starts
        // the list call only after that call emits, so a failure in the first call skips the
        // second and goes straight to errorEvent.
        model.postDuoRouter(map)
            .doFinally {
                // Runs the base-class refresh once the whole chain ends, on success and failure
                // alike.
                super.requestRefresh()
            }
            .doOnNext {
                recommendListEvent.value = it.goods_basic_detail_response.list
            }.flatMap {
                // second request reuses the map for the regular list
                map["channel_type"] = 1
                // offset is still 0 in the shared map, so this call returns the first page of the
                // regular list.
                map["limit"] = 20
                model.postDuoRouter(map)
            }
            .subscribe({
                // A total of 0 means the list is empty. pageIndex and listId keep their values and
                // no list is posted.
                if (it.goods_basic_detail_response.total == 0) {
                    emptyEvent.clear()
                    return@subscribe
                }
                dismissEvent.clear()
                listId = it.goods_basic_detail_response.list_id
                // Sets pageIndex to 1, so the next load-more continues at offset 20.
                pageIndex++
                replaceEvent.postValue(it.goods_basic_detail_response.list)
            }, {
                errorEvent.clear()
            })
    }

    val welfareLiveData by lazy { MutableLiveData<WelfareReward>() }
    val welfareErrorLiveData by lazy { MutableLiveData<String>() }

    fun checkAntiCheat() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            // Both tokens are fetched one after the other on IO, and the repository call is then
            // subscribed from the main thread.
            withContext(Dispatchers.Main) {
                // Any response code other than 200 falls back to an empty token. The device token
                // is sent either way.
                val token = if (antiCheatResult.code == 200) antiCheatResult.token else ""
                model.submitToken(token, fraudResult.deviceToken)
                    .subscribe({
                        detailLiveData.value = it.detail
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    val detailLiveData by lazy { MutableLiveData<Conversation>() }

    fun checkAntiCheatDevice() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            withContext(Dispatchers.Main) {
                val token = if (antiCheatResult.code == 200) antiCheatResult.token else ""
                // getMyAccount runs only after getMyInfo emits and reuses the same token pair, so
                // userInfoLiveData is filled before accountLiveData.
                model.getMyInfo(token, fraudResult.deviceToken)
                    .doFinally {
                        // super here calls the base-class requestRefresh, not the override above,
                        // so this class's list requests are not run again.
                        super.requestRefresh()
                    }
                    .doOnNext {
                        userInfoLiveData.value = it.detail
                    }.flatMap { model.getMyAccount(token, fraudResult.deviceToken) }
                    .subscribe({
                        accountLiveData.value = it.detail
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    fun requestActivityDisplay(activity_id: String, display_id: String) {
        val param = TreeMap<String, Any>().apply {
            put("activity_id", activity_id)
            put("display_id", display_id)
        }
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val fraudResult = fetchRiskDetect()
            val token = if (antiCheatResult.code == 200) antiCheatResult.token else ""
            // The subscription starts inside the IO coroutine, so results go out through
            // postValue, which LiveData accepts from any thread. A failure posts its message to
            // welfareErrorLiveData.
            model.reportEvent(param, token, fraudResult.deviceToken)
                .subscribe({
                    welfareLiveData.postValue(it.detail)
                }, {
                    welfareErrorLiveData.postValue(it.message)
                    it.printStackTrace()
                })
        }
    }

    val goodsDetailLiveData by lazy { MutableLiveData<GoodsDetailResponse>() }
    val promotionUrlLiveData by lazy { MutableLiveData<GoodsPromotionUrlGenerateResponse>() }
    val rpPromotionUrlLiveData by lazy { MutableLiveData<PromotionUrlGenerateResponse>() }


    fun loadGoodsDetail(goods_sign: String) {
        val params = TreeMap<String, Any>()
        params["type"] = "pdd.ddk.goods.detail"
        params["pid"] = "40926829_290852386"
        params["goods_sign"] = goods_sign
        model.postDuoRouter(params)
            .doOnSubscribe {
                showLoadingEvent.clear()
            }
            .doFinally {
                dismissEvent.clear()
            }
            .subscribe({
                goodsDetailLiveData.value = it.goods_detail_response
            }, {
                it.printStackTrace()
            })
    }

    fun generatePromotionUrl(goods_sign: String) {
        val params = TreeMap<String, Any>()
        params["type"] = "pdd.ddk.goods.promotion.url.generate"
        // This endpoint takes the promotion id as p_id, while the list and detail calls send it as
        // pid.
        params["p_id"] = "40926829_290852386"
        params["generate_short_link"] = true
        params["generate_weixin_code"] = true
        params["generate_schema_url"] = true
        // For one sign "abc" this yields ["abc"]. The full-width comma separator would appear only
        // between several signs.
        params["goods_sign_list"] = arrayOf(goods_sign).joinToString("，", "[\"", "\"]")
        val parameters = CustomParameters(
            childUid = UserSession.userId
        )
        params["custom_parameters"] = GsonBuilder().disableHtmlEscaping()
            .create().toJson(parameters)
        model.postDuoRouter(params)
            .doOnSubscribe {
                showLoadingEvent.clear()
            }
            .doFinally {
                dismissEvent.clear()
            }
            .subscribe({
                promotionUrlLiveData.value = it.goods_promotion_url_generate_response
            }, {
                it.printStackTrace()
            })
    }


    fun generateRpPromotionUrl(channel_type: Int) {
        val params = TreeMap<String, Any>()
        params["type"] = "pdd.ddk.rp.prom.url.generate"
        // Uses the same single-element bracketed format as goods_sign_list, here wrapping the
        // fixed promotion id.
        params["p_id_list"] = arrayOf("40926829_290852386").joinToString("，", "[\"", "\"]")
        params["generate_short_link"] = true
        // The caller's channel_type is passed through unchanged.
        params["channel_type"] = channel_type
        params["generate_weixin_code"] = true
        params["generate_schema_url"] = true
        val parameters = CustomParameters(
            childUid = UserSession.userId
        )
        params["custom_parameters"] = GsonBuilder().disableHtmlEscaping()
            .create().toJson(parameters)
        model.postDuoRouter(params)
            .doOnSubscribe {
                showLoadingEvent.clear()
            }
            .doFinally {
                dismissEvent.clear()
            }
            .subscribe({
                rpPromotionUrlLiveData.value = it.rp_promotion_url_generate_response
            }, {
                it.printStackTrace()
            })
    }

    val messageEvent by lazy { SingleLiveEvent<Any>() }
    val recommendListEvent by lazy { SingleLiveEvent<List<Goods>>() }
    val moreListLiveData by lazy { MutableLiveData<Any>() }
    val goodsListLiveData by lazy { MutableLiveData<List<Goods>>() }

    fun loadRecommendByGoodsSign(goods_sign: String) {
        val params = TreeMap<String, Any>()
        params["type"] = "pdd.ddk.goods.recommend.get"
        params["pid"] = "40926829_290852386"
        params["channel_type"] = 3 // 根据商品推荐传3
        params["goods_sign_list"] = arrayOf(goods_sign).joinToString("，", "[\"", "\"]")
        params["limit"] = 20
        model.postDuoRouter(params)
            .subscribe({
                // Replaces goodsListLiveData with the whole result. This call has no paging and
                // asks for 20 goods each time.
                goodsListLiveData.value = it.goods_basic_detail_response.list
            }, {
                // A failure touches appendEvent from the paging flow, not goodsListLiveData, which
                // keeps its previous value.
                appendEvent.clear()
            })
    }
}
