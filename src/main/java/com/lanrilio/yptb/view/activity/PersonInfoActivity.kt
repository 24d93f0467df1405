/*
 * Read-only profile screen: initViews asks the view model for the user's info, and the
 * userInfoLiveData observer fills in the avatar, nickname and invite code each time a value
 * arrives. The back button goes through the view model's closeEvent, and the status bar offset is
 * applied to statusBarView.
 */
package com.lanrilio.yptb.view.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityPersonInfoBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import app.util.ImageLoader

class PersonInfoActivity : BaseMvvmActivity<ActivityPersonInfoBinding, MineViewModel>() {
    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener {
            viewModel.closeEvent.call()
        }
    }

    override fun initViews() {
        viewModel.requestMyInfo()
    }

    override fun getRootView(): View? = null

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(application)

    override fun getLayoutId(): Int  = R.layout.activity_person_info

    override fun initData() {
        // With this activity as the lifecycle owner, values reach the observer only while the
        // screen is active, and observation ends when it is destroyed.
        viewModel.userInfoLiveData.observe(this, Observer { user ->
            binding.let {
                ImageLoader.loadImage(this, user.avatar, it.userAvatarView)
                it.nicknameText.text = user.nickName
                it.inviteCodeText.text = user.invitedNo
            }
        })
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.statusBarView)
    }

}
