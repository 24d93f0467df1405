package com.lanrilio.yptb.common.mvvm.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import pagestate.StateAdapter
import stateadapters.EmptyStateAdapter
import stateadapters.ErrorStateAdapter
import stateadapters.LoadingStateAdapter
import stateadapters.RetryStateAdapter

interface ViewContract {

    val rootView:View

    @get:LayoutRes
    val layoutId: Int

    fun initViews()
    fun initListeners()


    fun createLoadingAdapter(): StateAdapter {
        return LoadingStateAdapter()
    }
    fun createEmptyAdapter(): StateAdapter {
        return EmptyStateAdapter()
    }
    fun createErrorAdapter(): StateAdapter {
        return ErrorStateAdapter()
    }
    fun createRetryAdapter(): StateAdapter {
        return RetryStateAdapter()
    }
    fun hideKeyboard() {
        val activity = when(this){
            is Activity -> this
            is Fragment -> this.activity
            else -> null
        }?:return
        val view = activity.window.decorView
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken,0)
    }
    fun showKeyboard(view: View) {
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        val imm = systemService as InputMethodManager
        view.requestFocus()
        view.postDelayed({
            imm.showSoftInput(view, 1)
        }, 200)
    }

    fun onPageShow() {
    }
    fun onPageHide() {
    }
}
