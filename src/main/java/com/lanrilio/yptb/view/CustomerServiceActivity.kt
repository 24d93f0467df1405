/*
 * Shows a customer-service screen where the back icon closes the activity and tapping the content
 * area opens the phone dialer with the number from valueText filled in. The click listeners are
 * attached in onPostInit, and createStatusBar applies the status-bar offset to frameContainer.
 */
package com.lanrilio.yptb.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityCustomerServiceBinding

class CustomerServiceActivity : BaseActivity<ActivityCustomerServiceBinding>() {
    fun onBackClick(view: View) {
        finish()
    }

    fun onCallClick(binding: ActivityCustomerServiceBinding, view: View) {
        dialPhone(binding.valueText.text.toString())
    }


    override fun getLayoutId() = R.layout.activity_customer_service

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun onPostInit() {
        super.onPostInit()

        binding.backIcon.setOnClickListener {
            this.onBackClick(it)
        }

        // The whole content area is the call target, not only the number text, and the number is
        // read at tap time.
        binding.contentLayout.setOnClickListener {
            this.onCallClick(binding, it)
        }

    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.frameContainer);
    }

    override fun getRootView(): View? = null

    fun dialPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // press call and no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }
}
