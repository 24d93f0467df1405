/*
 * Fragment version of the MVVM base: initialize creates the view model, subscribes to its events
 * and then loads data. Unlike the activity, it has no upgrade handling, and it calls
 * dismissAndClear again on every resume.
 */
package com.lanrilio.yptb.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel

/**
 * view基类
 */
abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseFragment<DB>() {

    /**
     * initViewModel runs first because observeLiveData and initData read the lateinit viewModel.
     */
    override fun initialize() {
        initViewModel()
        observeLiveData()
        initData()
    }

    lateinit var viewModel: VM

    abstract fun initData()

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    abstract fun getViewModelClass(): Class<VM>

    fun createViewModel(): VM {
        // The fragment is the ViewModelStoreOwner, so the view model lives as long as this
        // fragment and not as long as its host activity.
        return ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass())
    }

    open fun observeLiveData() {
        viewModel.showLoadingEvent.observe(this) {
            showWaitDialog()
        }
        viewModel.finishEvent.observe(this) {
            dismissAndClear()
        }
        viewModel.retryEvent.observe(this) {
            // Here the retry payload goes to showTip without a cast.
            showTip(it)
        }
        viewModel.emptyEvent.observe(this) {
            showEmpty()
        }
        viewModel.errorEvent.observe(this) {
            showError()
        }
        // a fragment ignores the close event
        viewModel.closeEvent.observe(this) {
        }
        viewModel.dismissEvent.observe(this) {
            dismissAllDialogs()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Every resume clears dialogs and state, after the superclass resume logic has run.
        dismissAndClear()
    }

    fun initViewModel() {
        viewModel = createViewModel()
        // The observer is added to the fragment's own lifecycle.
        lifecycle.addObserver(viewModel)
    }


}
