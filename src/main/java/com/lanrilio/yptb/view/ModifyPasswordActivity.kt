/*
 * Password-change screen. The submit handler checks the three fields in order, stops at the first
 * problem with a toast, and only then asks MineViewModel to update the password. The
 * passwordChangedLiveData observer closes the screen through closeEvent once the view model
 * reports true, and a false value leaves the user on the form.
 */
package com.lanrilio.yptb.view

import android.view.View

import androidx.lifecycle.ViewModelProvider

import toast.ToastUtils

import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityModifyPasswordBinding
import com.lanrilio.yptb.res.bean.UpdateRequest
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

class ModifyPasswordActivity : BaseMvvmActivity<ActivityModifyPasswordBinding, MineViewModel>() {

    private fun onBackClick(view: android.view.View) {
        viewModel.closeEvent.call()
    }

    private fun onSubmitClick(binding: ActivityModifyPasswordBinding, view: android.view.View) {
        val old = binding.etOldPassword.text
        // Emptiness is tested on the raw text, so a field holding only spaces passes this check
        // and is trimmed later.
        if (old.isEmpty()) {
            ToastUtils.show("请输入原密码")
            return
        }
        val newp = binding.etNewPassword.text
        if (newp.isEmpty()) {
            ToastUtils.show("请输入新密码")
            return
        }
        val two = binding.etTwoNewPassword.text
        if (two.isEmpty()) {
            ToastUtils.show("请再次输入新密码")
            return
        }
        // Both new entries are trimmed before they are compared, so "abc " and "abc" count as
        // equal.
        if (binding.etNewPassword.text.trim().toString() != binding.etTwoNewPassword.text.trim().toString()) {
            ToastUtils.show("两次输入密码不一致")
            return
        }
        // The request carries the trimmed old password and the trimmed confirmation field, which
        // matches the trimmed new password after the check above.
        viewModel.updatePassword(UpdateRequest(binding.etOldPassword.text.trim().toString(), binding.etTwoNewPassword.text.trim().toString()))
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backImage.setOnClickListener { onBackClick(it) }
        // The activity's binding is passed to the handler, which reads all three password fields
        // from it.
        binding.submitButton.setOnClickListener { onSubmitClick(binding, it) }
    }

    override fun initViews() {
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initData() {
        viewModel.passwordChangedLiveData.observe(this) {
            if (it) {
                ToastUtils.show("修改成功")
                viewModel.closeEvent.call()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.titleBar)
    }
}
