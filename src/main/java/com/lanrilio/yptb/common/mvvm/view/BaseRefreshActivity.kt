/*
 * Adds paged list loading to the MVVM activity. The subclass supplies a holder that pairs a
 * SmartRefreshLayout with an optional adapter. Pull-to-refresh and load-more gestures call the
 * view model's requestRefresh and requestLoadMore. The replace and append events then feed the
 * adapter and close the layout's refresh or load state, and a short page marks that there is no
 * more data. The holder is built in onPostInit, and the observers dereference it with !!, so it
 * must be set before any event arrives.
 */
package com.lanrilio.yptb.common.mvvm.view

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * T is the adapter item type. The event lists are cast to List<T> without a check.
 */
abstract class BaseRefreshActivity<DB : ViewDataBinding, VM : BaseRefreshViewModel<*, *>, T : Any> :
    BaseMvvmActivity<DB, VM>(), OnRefreshLoadMoreListener {

    /**
     * Stays null until onPostInit assigns it.
     */
    var refreshHolder: RefreshHolder? = null
    inner class RefreshHolder(
        val refreshLayout: SmartRefreshLayout,
        val adapter: BaseQuickAdapter<T, *>?
    )
    abstract fun createRefreshHolder(): RefreshHolder

    override fun onPostInit() {
        super.onPostInit()
        refreshHolder = createRefreshHolder()
        // onDestroy calls setOnRefreshLoadMoreListener with null on this same layout.
        refreshHolder!!.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.requestRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.requestLoadMore()
    }

    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.replaceEvent.observe(this) {
            if (it.isNullOrEmpty()) {
                // A null or empty refresh result stops loading without calling refreshData, so the
                // adapter keeps its previous items.
                refreshHolder!!.refreshLayout.finishRefreshWithNoMoreData()
                return@observe
            }
            refreshData(it as List<T>)
            // fewer than 10 items is handled like an empty result
            if (it.size < 10) {
                // For example, a page of 7 items replaces the list and turns off load more, while
                // a page of 10 leaves load more enabled.
                refreshHolder!!.refreshLayout.finishRefreshWithNoMoreData()
            } else {
                refreshHolder!!.refreshLayout.finishRefresh()
            }
        }
        // Empty pages and pages of fewer than 10 both end in finishLoadMoreWithNoMoreData(). Only
        // pages of 10 or more call finishLoadMore().
        viewModel.appendEvent.observe(this) {
            if (it.isNullOrEmpty()) {
                refreshHolder!!.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }
            appendData(it as List<T>)
            if (it.size < 10) {
                refreshHolder!!.refreshLayout.finishLoadMoreWithNoMoreData()
                return@observe
            }
            refreshHolder!!.refreshLayout.finishLoadMore()
        }
        viewModel.finishRefreshEvent.observe(this) {
            // Ends the refresh spinner without touching the adapter's data.
            refreshHolder!!.refreshLayout.finishRefresh()
        }
    }


    fun appendData(list: List<T>) {
        // If the adapter is null, the items are dropped, but the observers still update the layout
        // state.
        refreshHolder!!.adapter?.apply {
            // addAll appends after the current items, while refreshData's submitList replaces the
            // whole list.
            addAll(list)
        }
    }

    fun refreshData(list: List<T>) {
        refreshHolder!!.adapter?.apply {
            submitList(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshHolder?.apply {
            this.refreshLayout.setOnRefreshLoadMoreListener(null)
        }
    }

}
