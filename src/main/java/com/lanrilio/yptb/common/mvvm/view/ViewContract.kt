/*
 * Contract for pages built as activities or fragments: the layout id, init hooks, status bar
 * setup, dialogs and page-state display. The default members supply loading, empty, error and tip
 * state adapters. They also provide keyboard helpers that find the hosting activity by checking
 * whether the implementer is an Activity or a Fragment.
 */
package com.lanrilio.yptb.common.mvvm.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import pagestate.StateAdapter
import stateadapters.EmptyStateAdapter
import stateadapters.ErrorStateAdapter
import stateadapters.LoadingStateAdapter
import stateadapters.TipStateAdapter

interface ViewContract {

    fun getRootView(): View?

    @LayoutRes
    fun getLayoutId(): Int

    fun initViews()
    fun initListeners()
    fun onPostCreate() {}
    fun onPostInit() {}
    fun isImmersionEnabled(): Boolean
    fun shouldSetStatusBar(): Boolean
    fun createStatusBar(): ImmersionBar?
    fun initLoadingDialog()
    fun dismissAllDialogs()
    fun showEmpty()
    fun showError()
    fun dismissAndClear()
    fun showWaitDialog()
    fun showTip(msg: String?)

    fun getLoadingHelper(): StateAdapter {
        return LoadingStateAdapter()
    }
    fun getEmptyHelper(): StateAdapter {
        return EmptyStateAdapter()
    }
    fun getErrorHelper(): StateAdapter {
        return ErrorStateAdapter()
    }
    fun getTipHelper(): StateAdapter {
        return TipStateAdapter()
    }
    fun hideKeyboard() {
        // Returns quietly when the implementer is neither an Activity nor a Fragment, or when the
        // fragment has no activity.
        val activity = when(this){
            is Activity -> this
            is Fragment -> this.activity
            else -> null
        }?:return
        // The decor view's window token lets the keyboard be hidden no matter which view holds
        // focus.
        val view = activity.window.decorView
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken,0)
    }
    fun showKeyboard(view: View) {
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        val imm = systemService as InputMethodManager
        // Focus is requested first, and the show call waits 200 ms on the view's queue so the
        // keyboard opens after focus settles. The flag 1 is InputMethodManager.SHOW_IMPLICIT.
        view.requestFocus()
        view.postDelayed({
            imm.showSoftInput(view, 1)
        }, 200)
    }

    /**
     * Both are empty by default, so implementers override only the ones they need.
     */
    fun onPageShow() {
    }
    fun onPageHide() {
    }
}
