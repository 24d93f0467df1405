package com.lanrilio.yptb.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseRefreshViewModel
import s4.f_2
import u4.g_2

abstract class BaseRefreshFragment<DB : ViewDataBinding, VM : BaseRefreshViewModel<*, *>, T> : BaseMvvmFragment<DB, VM>(), g_2 {
    // Refresh layout of the page and the adapter that receives the loaded items
    inner class RefreshHolder(val refreshLayout:SmartRefreshLayout, val adapter:BaseQuickAdapter<*,*>?)
    private var refreshHolder:RefreshHolder? =null
    abstract fun createRefreshHolder():RefreshHolder
    override fun setupRefresh() {
        super.setupRefresh()
        refreshHolder = createRefreshHolder()
        refreshHolder?.refreshLayout?.B(this)
    }

    // Refresh requested by the layout
    override fun a(refreshLayout: f_2) {
        viewModel.requestRefresh()
    }

    // Load more requested by the layout
    override fun e(refreshLayout: f_2) {
        viewModel.requestLoadMore()
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeLiveData(){
        super.observeLiveData()
        viewModel.replaceEvent.observe(this, Observer<List<*>?> { t ->
            if (t.isNullOrEmpty()){
                refreshHolder!!.refreshLayout.s()
                return@Observer
            }
            replaceData(t as List<T>)
            if (t.isEmpty() || t.size<10){
                refreshHolder!!.refreshLayout.s()
            }else{
                refreshHolder!!.refreshLayout.o()
            }
        })
        viewModel.appendEvent.observe(this, Observer<List<*>?> { t ->
            if (t.isNullOrEmpty()){
                refreshHolder!!.refreshLayout.n()
                return@Observer
            }
            appendData(t as List<T>)
            if (t.isEmpty()){
                refreshHolder!!.refreshLayout.n()
            }else if (t.size<10){
                refreshHolder!!.refreshLayout.n()
            }else{
                refreshHolder!!.refreshLayout.j()
            }
        })
        viewModel.finishEvent2.observe(this, Observer<List<*>?> {
            val refreshLayout = refreshHolder?.refreshLayout?: return@Observer
            if (refreshLayout.w()){
                refreshLayout.o()
            }
        })
    }


    @Suppress("UNCHECKED_CAST")
    fun appendData(list: List<T>) {
        if (refreshHolder!!.adapter!=null){
            (refreshHolder!!.adapter as BaseQuickAdapter<Any, *>?)?.addAll(list as Collection<Any>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun replaceData(list: List<T>) {
        if (refreshHolder!!.adapter!=null){
            (refreshHolder!!.adapter as BaseQuickAdapter<Any, *>?)?.submitList(list as List<Any>)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        refreshHolder?.refreshLayout?.B(null)
    }
}
