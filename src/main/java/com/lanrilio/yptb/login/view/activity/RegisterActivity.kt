/*
 * Collects account, password and confirmation from the register screen, checks them locally in a
 * fixed order, and passes the first fully valid input to the LoginViewModel's registerByPassword.
 * The view model comes from the shared LoginViewModelFactory instance. When its registeredLiveData
 * turns true, the screen shows a toast, waits one second, then fires closeEvent on the main
 * thread. An EventMessage with code 1000 opens the main index route and also fires closeEvent. The
 * agreement line gets two colored, clickable spans that open the service and privacy pages in the
 * web module.
 */
package com.lanrilio.yptb.login.view.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.login.databinding.ActivityRegisterBinding
import com.lanrilio.yptb.login.viewmodel.LoginViewModel
import com.lanrilio.yptb.login.viewmodel.LoginViewModelFactory
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.Validator

class RegisterActivity : BaseMvvmActivity<ActivityRegisterBinding, LoginViewModel>() {
    override fun onPostInit() {
        super.onPostInit()
        mBinding.let { binding ->
            binding.tvLogin.setOnClickListener { navigateToLogin() }
            // The binding is passed in so performRegistration reads the field text at click time,
            // not at setup time.
            binding.btnRegister.setOnClickListener { performRegistration(binding) }
        }
    }

    /**
     * Unlike the WeChat screen, titleBar(mBinding.titleBar) is given here, so ImmersionBar offsets
     * the title bar below the status bar.
     */
    override fun createStatusBar(): ImmersionBar? = ImmersionBar.with(this).fitsSystemWindows(isImmersionEnabled())
            .statusBarColor(com.lanrilio.yptb.res.R.color.bar_color).statusBarDarkFont(true, 0.2f).titleBar(mBinding.titleBar)

    override fun initViews() {

    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners()  {
        super.initListeners()
        setupPrivacyText()
    }

    override fun initData()  {
        // Only a true value reacts; false or null emissions are ignored.
        viewModel.registeredLiveData.observe (this) {
            if (it == true) {
                CoroutineScope(Dispatchers.IO).launch {
                    ToastUtils.show("注册成功，请去登录！")
                    // The one-second wait keeps the screen open while the success toast is
                    // showing.
                    delay(1_000)
                    // closeEvent is called from the main dispatcher, not from the IO thread the
                    // coroutine started on.
                    withContext(Dispatchers.Main) {
                        viewModel.closeEvent.call()
                    }
                }
            }

        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_register

    override fun getViewModelClass() = LoginViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory  {
        // getOrCreateInstance hands back one shared factory, the same one WechatLoginActivity
        // uses.
        return LoginViewModelFactory.getOrCreateInstance(application)
    }


    override fun onEvent(eventMessage: EventMessage?)  {
        super.onEvent(eventMessage)
        // Code 1000 is what WechatLoginActivity posts when its login state turns true; on
        // receiving it, this screen opens the main index and fires closeEvent.
        if (eventMessage?.code == 1000) {
            TheRouter.build("/module_main/mainIndex").navigation(this)
            viewModel.closeEvent.call()
        }
    }

    /**
     * Builds the text from the privacy_agreement resource and attaches spans at fixed offsets. The
     * resource text needs the link words at those positions, and setSpan throws
     * IndexOutOfBoundsException if the text is shorter than 19 characters.
     */
    fun setupPrivacyText() {
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(com.lanrilio.yptb.res.R.string.privacy_agreement))

        val serviceClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@RegisterActivity,
                    android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://legal.example/privacy/app/服务协议.html")
                    .navigation(this@RegisterActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link color and underline are skipped;
                // ForegroundColorSpan supplies the color instead.
                ds.isUnderlineText = false
            }
        }

        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@RegisterActivity,
                    android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://legal.example/privacy/app/隐私政策.html")
                    .navigation(this@RegisterActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The service span covers characters 4 to 9 (six characters) and the privacy span covers
        // 11 to 18 (eight). Character 10 stays unlinked, and EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(serviceClickable, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyClickable, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvPrivacy.text = spannableString

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.link_color)), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.link_color)), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Assigned again once the color spans and movement method are in place, so the view holds
        // every span.
        mBinding.tvPrivacy.text = spannableString
    }

    private fun navigateToLogin() {
        TheRouter.build("/module_login/login").navigation(this)
    }

    /**
     * Checks run top to bottom and the first failure shows its toast and stops. For example,
     * account "ab_1" passes the empty check, fails isAlphanumeric, and the password is never
     * examined.
     */
    private fun performRegistration(binding: ActivityRegisterBinding) {
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        when {
            account.isEmpty() -> {
                ToastUtils.show("请输入账号")
            }
            !Validator.isAlphanumeric(account) -> {
                ToastUtils.show("仅允许字母和数字")
            }
            password.isEmpty() -> {
                ToastUtils.show("请输入密码")
            }
            confirmPassword.isEmpty() -> {
                ToastUtils.show("请输入密码")
            }
            // TextUtils.equals compares the two strings by content.
            !TextUtils.equals(password, confirmPassword) -> {
                ToastUtils.show("两次密码输入不一致！")
            }
            // The agreement checkbox is checked last, so it is reported only after every field is
            // valid.
            !binding.cbAgree.isChecked -> {
                ToastUtils.show("请同意服务协议和隐私政策")
            }
            else -> {
                // Only the first password is sent, with the fixed type "passport"; the
                // confirmation serves only the local check.
                viewModel.registerByPassword("passport", account, password)
            }
        }
    }

}
