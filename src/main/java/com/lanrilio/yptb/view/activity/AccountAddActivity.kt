/*
 * Collects a name and an account and submits them together with the routed provider value. The
 * click handler on titleText acts as the submit action: it validates the fields, then calls
 * viewModel.addAccount. The reply comes back through addAccountResult, which is observed in
 * initData, and a true value posts event 4008 and closes the screen.
 */
package com.lanrilio.yptb.view.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityAccountAddBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import event.EventMessage
import app.util.Validator
import org.greenrobot.eventbus.EventBus

class AccountAddActivity : BaseMvvmActivity<ActivityAccountAddBinding, MineViewModel>() {
    /**
     * AccountAddActivity__TheRouter__Autowired fills this from the route's provider value; it
     * stays empty when no provider resolves one.
     */
    var provider = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_account_add
    }

    override fun getViewModelClass() = MineViewModel::class.java

    override fun getViewModelFactory() = MineViewModelFactory.getInstance(application)

    override fun getRootView() = null

    override fun initViews() {
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun initData() {
        viewModel.addAccountResult.observe(this, Observer {
            // A false result does nothing here, so the form stays open with no message.
            if (it) {
                EventBus.getDefault().post(EventMessage(4008))
                viewModel.closeEvent.call()
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backIcon.setOnClickListener {
            viewModel.closeEvent.call()
        }
        mBinding.titleText.setOnClickListener {
            // Checks run in order, and the first failure shows a toast and stops: empty name, then
            // empty account, then an account that Validator.isPhoneOrEmail rejects. Only input
            // that passes all three reaches addAccount.
            if (TextUtils.isEmpty(mBinding.nameEdit.text.toString())) {
                ToastUtils.show("请填写您的姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.accountEdit.text.toString())) {
                ToastUtils.show("您的支付宝账号")
                return@setOnClickListener
            }
            if (!Validator.isPhoneOrEmail(mBinding.accountEdit.text.toString())) {
                ToastUtils.show("请输入正确的支付宝账号")
                return@setOnClickListener
            }
            viewModel.addAccount(provider, mBinding.nameEdit.text.toString(), mBinding.accountEdit.text.toString())
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameContainer)
    }
}
