/*
 * Receives WeChat SDK results for login and sharing and turns them into EventBus messages. The
 * shared App.instance.wxApi passes the launching intent, and any later one from onNewIntent, to
 * onReq or onResp. On a successful login, onResp posts 1002 with the auth code. A failed or
 * cancelled login shows a toast and posts 1003, and a share posts 4003. The screen then closes.
 */
package com.lanrilio.yptb.wxapi

import android.content.Intent
import android.view.View
import toast.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.R.layout
import com.lanrilio.yptb.common.databinding.ActivityWXPayEntryBinding
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : BaseActivity<ActivityWXPayEntryBinding>(), IWXAPIEventHandler {
    lateinit var api: IWXAPI

    override fun initViews() {
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
        api = App.instance.wxApi
        api.handleIntent(intent, this)
    }

    override fun getLayoutId(): Int {
        return layout.activity_w_x_pay_entry
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new result.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        // Any other response type posts nothing and goes straight to finish.
        when (resp.type) {
            // 授权登录回调
            ConstantsAPI.COMMAND_SENDAUTH -> {
                when (resp.errCode) {
                    // Each error branch returns right after finishWithMessage, which already calls
                    // finish.
                    BaseResp.ErrCode.ERR_USER_CANCEL -> return finishWithMessage("授权操作取消")
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> return finishWithMessage("微信授权失败")
                    BaseResp.ErrCode.ERR_OK -> {
                        val authResp: SendAuth.Resp = resp as SendAuth.Resp
                        // May be null; it is posted unchanged.
                        val code: String? = authResp.code
                        EventBus.getDefault().post(EventMessage(1002, code))
                    }
                    else -> return finishWithMessage("未知错误")
                }
            }
            // 分享回调
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // Posted whatever errCode the share returned.
                EventBus.getDefault().post(EventMessage(4003))
            }
        }
        finish()
    }

    private fun finishWithMessage(message: String) {
        ToastUtils.show(message)
        EventBus.getDefault().post(EventMessage(1003))
        finish()
    }
}
