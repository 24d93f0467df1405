/*
 * Builds the view model from the factory and class that the subclass supplies, registers it as a
 * lifecycle observer, and routes its events to the base activity's dialog, tip, empty, error,
 * close and upgrade handlers. onPostCreate runs these steps in a fixed order: create the view
 * model, subscribe to its events, then load data. Upgrade data becomes an XUpdate entity and is
 * shown as an update prompt.
 */
package com.lanrilio.yptb.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.XUpdate

/**
 * 基类--
 */
abstract class BaseMvvmActivity<DB : ViewDataBinding, VM : BaseViewModel<*>> :
    BaseActivity<DB>() {

    /**
     * Order matters: initViewModel must assign the lateinit viewModel before observeLiveData and
     * initData read it, or they throw UninitializedPropertyAccessException.
     */
    override fun onPostCreate() {
        initViewModel()
        observeLiveData()
        initData()
    }

    lateinit var viewModel: VM
    /**
     * get ViewModel`s Factory
     */
    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    /**
     * get ViewModel`s Class Type
     */
    abstract fun getViewModelClass(): Class<VM>

    abstract fun initData()

    fun createViewModel(): VM {
        // The provider is scoped to this activity, so it returns a surviving instance of the class
        // if one exists and only otherwise asks the factory.
        return ViewModelProvider(this, getViewModelFactory())[getViewModelClass()]
    }

    open fun observeLiveData() {
        viewModel.showLoadingEvent.observe(this) {
            showWaitDialog()
        }

        viewModel.finishEvent.observe(this) {
            dismissAndClear()
        }
        viewModel.retryEvent.observe(this) {
            // The retry payload is cast to a nullable String and shown as the tip text.
            showTip(it as String?)
        }
        viewModel.emptyEvent.observe(this) {
            showEmpty()
        }
        viewModel.errorEvent.observe(this) {
            showError()
        }
        viewModel.closeEvent.observe(this) {
            finish()
        }
        viewModel.dismissEvent.observe(this) {
            dismissAllDialogs()
        }
        viewModel.upgradeLiveData.observe(this) {
            // Null upgrade values are dropped without any prompt.
            if (it == null) {
                return@observe
            }
            // An update is built only when the upgrade flag is a Boolean, and its value sets
            // isForce, so true makes the update forced.
            if (it.upgrade is Boolean) {
                val entity = UpdateEntity()
                entity.isForce = it.upgrade as Boolean
                // Receiving upgrade data counts as an update, so hasUpdate is always set to true
                // here.
                entity.setHasUpdate(true)
                entity.updateContent = it.content?.text
                entity.versionName = it.title?.text
                entity.downloadUrl = it.downloadUrl
                XUpdate.newBuild(this)
                    .build().update(entity)
            }
        }
    }


    override fun initListeners() {
        // Listener setup only calls the same handler that finishEvent uses.
        dismissAndClear()
    }


    fun initViewModel() {
        viewModel = createViewModel()
        // Registering as an observer lets the view model receive this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
