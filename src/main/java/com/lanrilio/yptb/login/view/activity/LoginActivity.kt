/*
 * Drives the login screen by wiring four click targets to companion handlers, building the
 * clickable agreement text, and collecting an inviter code from Umeng deep links and install
 * parameters. Password login checks the account, the password and the agreement checkbox before it
 * calls viewModel.submitLogin with type passport. WeChat login sends an authorization request, and
 * the code that arrives as EventBus code 1002 is then submitted with type wechat. When
 * stateLiveData turns true, code 1000 is posted, and its handler routes to the home screen and
 * fires closeEvent. The link listener writes inviterCode, and both submit paths read it.
 */
package com.lanrilio.yptb.login.view.activity

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.login.databinding.ActivityLoginBinding
import com.lanrilio.yptb.login.viewmodel.LoginViewModel
import com.lanrilio.yptb.login.viewmodel.LoginViewModelFactory
import com.lanrilio.yptb.res.R

import com.therouter.TheRouter

import toast.ToastUtils

import event.EventMessage

import app.util.Validator

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

/**
 * 登录页
 */
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory.getOrCreateInstance(application)
    }

    override fun createStatusBar(): ImmersionBar? {
        // fitsSystemWindows follows isImmersionEnabled, and titleBar lets ImmersionBar pad
        // binding.titleText below the status bar; dark status icons fall back to 0.2 alpha where
        // unsupported.
        return ImmersionBar.with(this).fitsSystemWindows(isImmersionEnabled()).statusBarColor(R.color.immersion_bar_color).statusBarDarkFont(true, 0.2f)
            .titleBar(
                binding.titleText
            )
    }

    /**
     * Each listener delegates to a companion function that receives the activity explicitly:
     * actionText for password login, registerLink for registration, logoImage for WeChat and
     * avatarImage for quick login.
     */
    override fun initViews() {
        binding.actionText.setOnClickListener { view ->
            onLoginClick(
                binding = binding,
                activity = this,
                view = view
            )
        }


        binding.registerLink.setOnClickListener { view ->
            onRegisterClick(
                activity = this,
                view = view
            )
        }

        binding.logoImage.setOnClickListener { view ->
            onWechatClick(
                binding = binding,
                activity = this,
                view = view
            )
        }


        binding.avatarImage.setOnClickListener { view ->
            onQuickLoginClick(
                binding = binding,
                activity = this,
                view = view
            )
        }

    }

    override fun initListeners() {
        super.initListeners()
        setupAgreementText()

        // An exception here is printed and swallowed, so getInstallParams below still runs.
        try {
            MobclickLink.handleUMLinkURI(this, intent.data, linkListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Install parameters reach the same linkListener, so an inviter from either source lands
        // in inviterCode, and whichever callback comes last wins.
        MobclickLink.getInstallParams(this, false, linkListener)
    }


    override fun initData() {
        viewModel.stateLiveData
            .observe(this) {
                // Only an explicit true posts code 1000, the code that onEvent matches to open the
                // home screen; false and null are ignored.
                if (it == true) {
                    EventBus.getDefault().post(EventMessage(1000))
                }
            }
    }


    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
        when (event?.code) {
            1000 -> {
                TheRouter.build("/module_main/homeIndex").navigation(this@LoginActivity)
                viewModel.closeEvent.call()
            }

            1002 -> {
                // When the window is not visible, no WeChat login is submitted from this instance.
                if (window.decorView.visibility != View.VISIBLE) return
                // event.data must be a String, or the cast throws; the current inviterCode goes
                // along as invited.
                viewModel.submitLogin(
                    type = "wechat",
                    code = event?.data as String,
                    invited = inviterCode
                )
            }
        }
    }

    //邀请人code
    var inviterCode = ""

    fun setupAgreementText() {
        val spannableString = SpannableStringBuilder()
        val text = getString(R.string.login_agreement)
        spannableString.append(text)
        // Each span sets the tap highlight to transparent, opens the web route with its document
        // URL, and draws without an underline.
        val serviceClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor =
                    ContextCompat.getColor(this@LoginActivity, android.R.color.transparent)
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://docs.example/privacy/app/服务协议.html")
                    .navigation(this@LoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacyClickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor =
                    ContextCompat.getColor(this@LoginActivity, android.R.color.transparent)
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://docs.example/privacy/app/隐私政策.html")
                    .navigation(this@LoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The offsets are fixed positions inside R.string.login_agreement, and end indices are
        // exclusive, so service covers characters 4 to 9 and privacy covers 11 to 18; changing
        // that string's wording means moving these numbers.
        spannableString.setSpan(serviceClickable, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyClickable, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgotPassword.text = spannableString

        // The colour spans reuse the click ranges, so the tinted words are exactly the ones that
        // react to taps.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.agreement_link_color
                )
            ), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.agreement_link_color
                )
            ), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets ClickableSpan.onClick receive taps, and the second text
        // assignment shows the builder with its colour spans.
        binding.forgotPassword.movementMethod = LinkMovementMethod.getInstance()
        binding.forgotPassword.text = spannableString
    }


    /**
     * Both callbacks store the inviter only when the key is present and its value, cast to
     * CharSequence, is non-empty; otherwise any earlier inviterCode stays.
     */
    var linkListener: UMLinkListener = object : UMLinkListener {
        override fun onLink(path: String, pagePara: HashMap<*, *>) {
            if (!pagePara.isEmpty() && pagePara.containsKey("inviter")) {
                if (!TextUtils.isEmpty(pagePara["inviter"] as CharSequence?)) {
                    setInviterCode(this@LoginActivity, pagePara["inviter"].toString())
                }
            }
        }

        // A non-empty clipboard URI is fed back into handleUMLinkURI with this same listener, so
        // onLink may run afterwards and overwrite the inviter taken from para.
        override fun onInstall(para: HashMap<*, *>, clipBoardStr: Uri) {
            val urlLength: Int = clipBoardStr.toString().length
            if (!para.isEmpty() && para.containsKey("inviter")) {
                if (!TextUtils.isEmpty(para["inviter"] as CharSequence?)) {
                    setInviterCode(this@LoginActivity, para["inviter"].toString())
                }
            }

            if (urlLength > 0) {
                MobclickLink.handleUMLinkURI(this@LoginActivity, clipBoardStr, this)
            }
        }

        override fun onError(error: String) {
        }
    }

    //发送授权请求
    fun sendWechatAuthRequest() {
        val req = SendAuth.Req()
        // The request goes out through the shared wxApi on App.instance with the fixed state
        // string none.
        req.scope = "snsapi_userinfo"
        req.state = "none"
        App.instance.wxApi.sendReq(req)
    }


    companion object {


        /**
         * Companion helpers have no activity instance of their own, so each one receives the
         * LoginActivity it reads or writes.
         */
        fun setInviterCode(activity: LoginActivity, inviterCode: String) {
            activity.inviterCode = inviterCode
        }


        /**
         * The checks run in order and stop at the first failure with a toast: empty account,
         * Validator rejecting the account, empty password, then an unchecked agreement. An empty
         * account, for example, never reaches Validator, and the password is checked only for
         * emptiness.
         */
        fun onLoginClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
            val phone = binding.accountInput.text.toString()
            val password = binding.passwordInput.text.toString()

            if (phone.isEmpty()) {
                ToastUtils.show("请输入账号")
                return
            }

            if (!Validator.isAlphanumeric(phone)){
                ToastUtils.show("仅允许字母和数字")
                return
            }

            if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
                return
            }

            if (!binding.agreementCheckBox.isChecked) {
                ToastUtils.show("请同意服务协议和隐私政策")
                return
            }
            // Sends an empty invited value when no link has supplied an inviter.
            activity.viewModel.submitLogin(
                type = "passport",
                passport = phone,
                password = password,
                invited = activity.inviterCode
            )
        }


        fun onRegisterClick(activity: LoginActivity, view: View) {
            TheRouter.build("/module_login/register").navigation(activity)
        }

        fun onWechatClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
            // WeChat login and quick login are gated only by the agreement checkbox, with no
            // account or password checks.
            if (!binding.agreementCheckBox.isChecked) {
                ToastUtils.show("请同意服务协议和隐私政策")
                return
            }
            activity.sendWechatAuthRequest()
        }

        fun onQuickLoginClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
            if (!binding.agreementCheckBox.isChecked) {
                ToastUtils.show("请同意服务协议和隐私政策")
                return
            }
            activity.viewModel.startAlipayAuth(activity)
        }
    }

    override fun getRootView(): View? {
        return null
    }

    /**
     * A new intent delivered to the running activity goes through the same link handling, so a
     * non-empty inviter in it replaces the stored one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            MobclickLink.handleUMLinkURI(this, intent.data, linkListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
