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
     * initViewModel runs first because observeLiveData and initData read the lateinit mViewModel.
     */
    override fun initialize() {
        initViewModel()
        observeLiveData()
        initData()
    }

    lateinit var mViewModel: VM

    abstract fun initData()

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    abstract fun getViewModelClass(): Class<VM>

    fun createViewModel(): VM {
        // Scoped to this fragment, so it is not shared with the host activity or sibling
        // fragments.
        return ViewModelProvider(this, getViewModelFactory()).get(getViewModelClass())
    }

    open fun observeLiveData() {
        mViewModel.showLoadingEvent.observe(this) {
            showWaitDialog()
        }
        mViewModel.finishEvent.observe(this) {
            dismissAndClear()
        }
        mViewModel.retryEvent.observe(this) {
            showTip(it)
        }
        mViewModel.loadingEvent.observe(this) {
            dismissWaitLoading()
        }
        mViewModel.navigateEvent.observe(this) {
            dismissErrorLoading()
        }
        // a fragment ignores the close event
        mViewModel.closeEvent.observe(this) {
        }
        mViewModel.dismissEvent.observe(this) {
            dismissAllDialogs()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume, not only once after creation.
        dismissAndClear()
    }

    fun initViewModel() {
        mViewModel = createViewModel()
        lifecycle.addObserver(mViewModel)
    }


}
