/*
 * Connects a SmartRefreshLayout to a BaseRefreshViewModel. Pull-to-refresh and load-more gestures
 * call the view model, and its replace, append and finish events come back to fill the adapter and
 * stop the layout's spinners. setupRefresh must run before any event arrives, because the
 * observers dereference refreshHolder with !!. A page of fewer than 10 items counts as the last
 * page, and then load-more is disabled.
 */
package com.lanrilio.yptb.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefreshFragment<DB : ViewDataBinding, VM : BaseRefreshViewModel<*, *>, T> : BaseMvvmFragment<DB, VM>(), OnRefreshLoadMoreListener {
    // Refresh layout of the page and the adapter that receives the loaded items
    inner class RefreshHolder(val refreshLayout:SmartRefreshLayout, val adapter:BaseQuickAdapter<*,*>?)
    /**
     * Stays null until setupRefresh creates it, and the listener and observers depend on it from
     * then on.
     */
    private var refreshHolder:RefreshHolder? =null
    abstract fun createRefreshHolder():RefreshHolder
    override fun setupRefresh() {
        super.setupRefresh()
        refreshHolder = createRefreshHolder()
        // The fragment itself is the listener, so the layout's gestures arrive at onRefresh and
        // onLoadMore below.
        refreshHolder?.refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    // Refresh requested by the layout
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.requestRefresh()
    }

    // Load more requested by the layout
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.requestLoadMore()
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeLiveData(){
        super.observeLiveData()
        // A null or empty list ends the refresh with no more data and leaves the adapter alone.
        // For example, 7 items replace the adapter contents and end with no more data because 7 <
        // 10, while 10 items end with finishRefresh and keep load-more open.
        viewModel.replaceEvent.observe(this, Observer<List<*>?> { t ->
            if (t.isNullOrEmpty()){
                refreshHolder!!.refreshLayout.finishRefreshWithNoMoreData()
                return@Observer
            }
            replaceData(t as List<T>)
            if (t.isEmpty() || t.size<10){
                refreshHolder!!.refreshLayout.finishRefreshWithNoMoreData()
            }else{
                refreshHolder!!.refreshLayout.finishRefresh()
            }
        })
        // For example, 25 items are added and load-more stays open, while 3 items are added and
        // the layout is told there is no more data. The empty list posted by the default
        // requestLoadMore ends load-more this way.
        viewModel.appendEvent.observe(this, Observer<List<*>?> { t ->
            if (t.isNullOrEmpty()){
                refreshHolder!!.refreshLayout.finishLoadMoreWithNoMoreData()
                return@Observer
            }
            appendData(t as List<T>)
            if (t.isEmpty()){
                refreshHolder!!.refreshLayout.finishLoadMoreWithNoMoreData()
            }else if (t.size<10){
                refreshHolder!!.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                refreshHolder!!.refreshLayout.finishLoadMore()
            }
        })
        // This stops a refresh that is still running, and it does nothing if the holder was never
        // created.
        viewModel.finishRefreshEvent.observe(this, Observer<List<*>?> {
            val refreshLayout = refreshHolder?.refreshLayout?: return@Observer
            if (refreshLayout.isRefreshing){
                refreshLayout.finishRefresh()
            }
        })
    }


    @Suppress("UNCHECKED_CAST")
    fun appendData(list: List<T>) {
        // A page without an adapter drops the data, but the observers still update the layout's
        // state.
        if (refreshHolder!!.adapter!=null){
            (refreshHolder!!.adapter as BaseQuickAdapter<Any, *>?)?.addAll(list as Collection<Any>)
        }
    }

    /**
     * submitList replaces the whole list, while appendData adds to the end of the current items.
     */
    @Suppress("UNCHECKED_CAST")
    fun replaceData(list: List<T>) {
        if (refreshHolder!!.adapter!=null){
            (refreshHolder!!.adapter as BaseQuickAdapter<Any, *>?)?.submitList(list as List<Any>)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the layout no longer calls into the destroyed fragment.
        refreshHolder?.refreshLayout?.setOnRefreshLoadMoreListener(null)
    }
}
