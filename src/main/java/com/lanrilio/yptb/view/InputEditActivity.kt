/*
 * Lets the user type a nickname and hands it to other screens over the default EventBus as an
 * EventMessage with code 3000, then closes. Tapping titleText submits, and the back icon just
 * finishes without sending anything.
 */
package com.lanrilio.yptb.view

import android.view.View
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityInputEditBinding
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class InputEditActivity : BaseActivity<ActivityInputEditBinding>() {
    fun onBackClick(view: View) {
        finish()
    }


    override fun getLayoutId() = R.layout.activity_input_edit

    override fun initViews() {
    }

    fun onSubmitClick(binding: ActivityInputEditBinding, view: View) {
        val text = binding.inputEdit.text.toString()

        // Only an empty field is rejected, because the text is not trimmed; "  " has length 2 and
        // is posted as is.
        if (text.length > 0 ) {

            // The event is posted before finish, so the subscribers get the nickname while this
            // screen is still alive.
            EventBus.getDefault()
                .post(EventMessage(3000, text))

            finish()
        } else {
            ToastUtils.show("请输入昵称")
        }
    }

    override fun initListeners() {
    }

    override fun onPostInit() {
        super.onPostInit()

        binding.backIcon.setOnClickListener {
            this.onBackClick(it)
        }

        // The title text acts as the submit button.
        binding.titleText.setOnClickListener {
            this.onSubmitClick(binding, it)
        }

    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.frameContainer);
    }

    override fun getRootView(): View? = null
}
