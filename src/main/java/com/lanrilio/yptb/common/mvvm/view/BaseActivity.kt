/*
 * Base screen that inflates a data-bound layout, registers with EventBus, sets up the status bar
 * and a page-state loading manager, then runs the subclass hooks in a fixed order. Page states
 * (loading, empty, error, tip) are switched through loadingManager, while a separate wait dialog
 * covers the page; dismissAllDialogs resets both and cancels a pending tip switch. Rx
 * subscriptions handed to accept are pooled and cleared in onDestroy, together with pending
 * handler callbacks and the EventBus registration. Bus events with code 4002 raise one shared
 * error dialog whose confirm button calls ActivityTracker's closeAll.
 */
package com.lanrilio.yptb.common.mvvm.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import provider.PageInitializer
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.R
import com.lanrilio.yptb.common.widget.BaseDialog
import com.lanrilio.yptb.common.widget.EnterGroupDialog
import com.lanrilio.yptb.common.widget.ShowErrorDialog
import com.lanrilio.yptb.common.widget.WaitDialog
import pagestate.LoadingConfig
import pagestate.LoadingManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import app.util.ActivityTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<DB:ViewDataBinding> : AppCompatActivity(), ViewContract, Consumer<Disposable> {

    /**
     * Assigned in onCreate; reading mBinding or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DB
    val binding: DB
        get() = mBinding
    /**
     * Becomes true only after onCreate has run every initialisation hook.
     */
    var created = false
    /**
     * 沉浸式较管理器
     */
    var immersionBar: ImmersionBar? = null
        get() {
            // Built on first read: the bar from createStatusBar gets bar_color, replacing the
            // white set there; if createStatusBar returns null the field stays null and is retried
            // on the next read.
            if (field == null) {
                field = createStatusBar()?.statusBarColor(com.lanrilio.yptb.res.R.color.bar_color)
            }
            return field
        }
        private set
    /**
     * Null until initLoadingDialog finds a root view; every state switch uses a safe call, so
     * without one they do nothing.
     */
    var loadingManager: LoadingManager? = null
    var waitDialog: BaseDialog? = null
    private var errorDialog: BaseDialog? = null

    override fun isImmersionEnabled() = true

    override fun shouldSetStatusBar() = true

    override fun initLoadingDialog() {
        // Registers the four page states, with loading shown by default.
        val builder = LoadingConfig.Builder()
            .addCallback(getLoadingHelper())
            .addCallback(getEmptyHelper())
            .addCallback(getErrorHelper())
            .addCallback(getTipHelper())
            .setDefaultCallback(getLoadingHelper().javaClass)
        // getRootView is called twice; the !! relies on it returning a non-null view both times.
        if (getRootView() != null) {
            loadingManager = builder
                .build()
                .register(getRootView()!!) { view ->
                    handleViewClick(this@BaseActivity, view)
                }
        }
    }

    companion object {
        private fun handleViewClick(activity: BaseActivity<*>, view: View?) {
            activity.onRetryClick(view)
        }

        private fun bindTipText(
            activity: BaseActivity<*>,
            msg: String?,
            context: Context?,
            view: View
        ) {
            // Tip layouts must contain R.id.tv_tip, otherwise error throws IllegalStateException
            // naming the tip helper class.
            val tipView = view.findViewById<TextView>(R.id.tv_tip) ?: error("${activity.getTipHelper().javaClass}必须带有显示提示文本的TextView,且id为R.id.tv_tip")
            // A null message hides the text view rather than showing it empty.
            if (msg == null) {
                tipView.visibility = View.GONE
            } else {
                tipView.visibility = View.VISIBLE
                tipView.text = msg
            }
        }

        private fun dismissLoading(activity: BaseActivity<*>) {
            // Despite the name, this switches the page to the tip state.
            activity.loadingManager?.showCallback(activity.getTipHelper().javaClass)
        }
    }

    /**
     * 可重写该方法，自定义点击选项
     * @param view 被点击的view
     */
    open fun onRetryClick(view: View?) {
        //重试
        dismissAndClear()
        // Retry resets to the loading state and reruns initViews, so initViews must tolerate being
        // called more than once.
        initViews()
    }

    /**
     * 延迟执行任务
     */
    open fun postDelayedTask(task: Runnable?, delay: Long) {
        // A null task throws NullPointerException here.
        mainHandler.postDelayed(task!!, delay)
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 用于处理异步，添加取消订阅
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * 延迟显示提示页
     */
    private val dismissRunnable = Runnable { dismissLoading(this) }

    override fun dismissAllDialogs() {
        // Cancel the pending tip switch first so it cannot overwrite the state chosen next.
        mainHandler.removeCallbacks(dismissRunnable)
        // Every state change passes through here, so showEmpty, showError, showTip and
        // dismissAndClear all close the wait dialog too.
        loadingManager?.showSuccess()
        waitDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        return ImmersionBar
            .with(this)
            .fitsSystemWindows(isImmersionEnabled())
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true, 0.2f)
    }

    override fun finish() {
        super.finish()
    }

    override fun showEmpty() {
        dismissAllDialogs()
        loadingManager?.showCallback(getEmptyHelper().javaClass)
    }

    override fun showError() {
        dismissAllDialogs()
        loadingManager?.showCallback(getErrorHelper().javaClass)
    }

    override fun dismissAndClear() {
        dismissAllDialogs()
        loadingManager?.showCallback(getLoadingHelper().javaClass)
    }

    override fun showWaitDialog() {
        if (waitDialog == null) {
            // Created once and reused on later calls.
            waitDialog = WaitDialog.Builder(this).create()
        }
        if (!waitDialog!!.isShowing) {
            waitDialog!!.show()
        }
    }

    override fun showTip(msg: String?) {
        dismissAllDialogs()
        // Registers a binder that fills the tip view with msg; the switch to the tip state is made
        // by dismissRunnable 300 ms later.
        loadingManager?.setCallback(getTipHelper().javaClass) { context, view: View ->
            bindTipText(this@BaseActivity, msg, context, view)
        }
        postDelayedTask(dismissRunnable, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载布局且绑定
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Registered before the hooks run, so events can arrive during subclass initialisation;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this)
        PageInitializer.setup(this)
        if (shouldSetStatusBar()) {
            immersionBar?.init()
        }
        // The loading manager must exist before onPostCreate, initListeners, onPostInit and
        // initViews, which may switch page states.
        initLoadingDialog()
        onPostCreate()
        initListeners()
        onPostInit()
        initViews()
        created = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable, including the tip switch, so none runs
        // after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        // clear disposes every pooled subscription while leaving the container usable.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: EventMessage?) {


        // Only code 4002 is handled; its data must be a String or the cast throws
        // ClassCastException.
        if (event?.code == 4002) {
            // Built once with the first event's message; later events only reshow it and keep that
            // message.
            if (errorDialog == null) {
                errorDialog =
                    ShowErrorDialog.Builder(this@BaseActivity)
                        .setMessage(event.data as String)
                        .setOnClickListener(
                            R.id.tv_confirm,
                            ErrorDialogClickListener()
                        )
                        .create()
            }
            if (!errorDialog?.isShowing!!) {
                errorDialog?.show()
            }

        }
    }

    /**
     * Sticky events are delivered on registration in onCreate; this handler ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventSticky(message: EventMessage?) {


    }

    /**
     * RxJava的入口
     */
    override fun accept(disposable: Disposable) {
        // Passing the activity as a Consumer of Disposable, for example to doOnSubscribe, pools
        // each subscription for disposal in onDestroy.
        disposables.add(disposable)

    }


    private class ErrorDialogClickListener :  BaseDialog.OnClickListener<TextView>{
        override fun onClick(dialog: BaseDialog?, view: TextView) {
            dialog?.dismiss()
            // Dismisses the dialog before asking ActivityTracker to close all activities.
            ActivityTracker.instance.closeAll()
        }

    }
    fun showEnterGroupDialog() {
        EnterGroupDialog.Builder(this)
            .setOnItemClickListener(object : EnterGroupDialog.Builder.OnItemClickListener {
                override fun onAgreeClick() {
                    val packageManager: PackageManager = this@BaseActivity.packageManager
                    // Returns null when no launchable app with that package is installed, which
                    // leads to the toast below.
                    val intent = packageManager
                        .getLaunchIntentForPackage("com.tencent.mm")
                    if (null != intent) {
                        // Required to start the other app in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@BaseActivity.startActivity(intent)
                    } else {
                        ToastUtils.show("请先安装微信")
                    }


                }
            })
            .show()
    }

}
