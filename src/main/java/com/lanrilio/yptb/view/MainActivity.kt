/*
 * Main screen that pages three routed fragments (home, conversation, mine) in a ViewPager driven
 * by a bottom tab bar, and shows one banner express ad in frameContent. initViews asks the view
 * model for the banner config and an upgrade check. initData observes the encrypted banner config,
 * decrypts it, and passes slot_id and display_id to loadBannerAd. Each ad callback reports to
 * viewModel.reportEvent with display_id and a timestamp. EventBus code 4005 jumps to home, and
 * code 4009 re-requests the banner when none is shown. Screenshots trigger a share dialog, and
 * back needs two presses within 2 seconds to close all tracked activities.
 */
package com.lanrilio.yptb.view

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.therouter.TheRouter
import app.util.ActivityTracker
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.FragmentAdapter
import com.lanrilio.yptb.common.widget.ShareScreenDialog
import com.lanrilio.yptb.common.widget.mFragmentTouchListeners
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.main.databinding.ActivityMainBinding
import com.lanrilio.yptb.viewmodel.MainViewModel
import com.lanrilio.yptb.viewmodel.MainViewModelFactory
import java.util.TreeMap
import event.EventMessage
import screenshot.ScreenShotListenManager

open class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Created and started in initListeners and stopped in onDestroy, so initListeners must have
     * run before onDestroy.
     */
    private lateinit var screenShotListenManager: ScreenShotListenManager

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Time in milliseconds of the last back press that showed the exit toast. 0 means none yet.
     */
    private var lastBackPressTime: Long = 0

    /**
     * List index equals tab position: 0 home, 1 conversation, 2 mine, the order in which
     * initListeners adds them.
     */
    private val fragments =
        ArrayList<Fragment>()

    fun onHomeTabClick(view: View) {
        switchTab(0)
    }

    fun onConversationTabClick(view: View) {
        switchTab(1)
    }

    fun onMoreTabClick(view: View) {
        switchTab(2)
    }

    /**
     * Restored from the "position" key in onCreate and written back in onSaveInstanceState.
     */
    var currentPosition = 0

    override fun getRootView(): View? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MainViewModelFactory.getInstance(application)

    override fun initViews() {
        // The result arrives asynchronously through bannerLiveData, which initData observes.
        viewModel.requestAdByStyle("banner")
        viewModel.requestUpgrade()
    }

    override fun initListeners() {
        // Each fragment is built from a router path, and !! throws if a route yields no fragment.
        var homeFragment = TheRouter.build("/module_home/luMaoMain")
            .createFragment<Fragment>()!!

        fragments.add(homeFragment)

        var conversationFragment =
            TheRouter.build("/module_home/luMaoConversation").createFragment<Fragment>()!!

        fragments.add(conversationFragment)

        var mineFragment = TheRouter.build("/module_mine/mineIndex").createFragment<Fragment>()!!

        fragments.add(mineFragment)

        // 设置为适配器的数量 防止3个Fragment重新初始化
        binding.mainViewPager.offscreenPageLimit = fragments.size

        // The adapter receives the same list, so page indices match the positions used in
        // switchTab.
        binding.mainViewPager.adapter = FragmentAdapter(supportFragmentManager, fragments)


        // Always opens on the conversation tab. If the restored position is already 1, the page
        // change is skipped and only the tab icons and colours are refreshed.
        switchTab(1)

        screenShotListenManager = ScreenShotListenManager.newInstance(this)
        // Each screenshot path is passed to showShareDialog, which ignores a null path.
        screenShotListenManager.setListener { imagePath ->
                showShareDialog(imagePath)
        }
        screenShotListenManager.startListening()
    }

    override fun initData() {
        // The observed value is an encrypted string. Null or empty values are skipped, and so is a
        // null decryption result.
        viewModel.bannerLiveData.observe(this) { encryptData ->
            if (!TextUtils.isEmpty(encryptData)) {
                val data =
                    AesUtils.decryptAdResult(
                        encryptData
                    )
                if (data != null) {
                    loadBannerAd(data.slot_id, data.display_id)
                }
            }
        }
    }

    fun showShareDialog(imagePath: String?) {
        if (imagePath != null) {
            // 判定Activity中
            if (window.decorView.visibility == View.VISIBLE) {
                ShareScreenDialog.Builder(this)
                    .setImage(imagePath)
                    .create()
                    .show()
            }
        }
    }

    fun loadBannerAd(slotId: String, displayId: String) {
        val extraInfo = HashMap<String, Any>()
        extraInfo["display_id"] = displayId

        val width = DisplayUtils.getRealScreenWidth(this)
        // Banner height is width / 6.4 truncated; for example, 1080 px gives 168.75, which becomes
        // 168 px. The express view size is the screen width in dp by 50 dp.
        val height = (width / 6.4).toInt()

        val adSlot = AdManager.createAdSlotBuilder(slotId, extraInfo)
            .setImageAcceptedSize(width, height)
            .setExpressViewAcceptedSize(DisplayUtils.getScreenWidthDp(this), 50F)
            .build()

        val adNativeLoader = AdManager.getTTAdManager().createAdNative(this)
        // The result goes to AdLoadListener, which keeps displayId for reporting and the activity
        // for its views and view model.
        adNativeLoader.loadBannerExpressAd(
            adSlot,
            AdLoadListener(
                displayId, this
            )
        )
    }

    /**
     * position must be 0, 1 or 2. Other values update no icons or colours but are still stored in
     * currentPosition.
     */
    fun switchTab(position: Int) {
        // 本来就在加载改页面的情况下不进行跳转
        if (position != currentPosition) {
            // Skipped when already on position. Smooth scroll is off, so the switch is instant.
            binding.mainViewPager.setCurrentItem(position, false)
        }
        // View names do not follow tab order: bottomTabImage/mainTextThree belong to conversation
        // and mainTabImageTwo/mainTextTwo to mine.
        when (position) {
            0 -> {
                binding.mainTabImageOne.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_home_selected)
                binding.bottomTabImage.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_conversation_normal)
                binding.mainTabImageTwo.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_mine_normal)
                binding.mainTextOne.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_selected))
                binding.mainTextThree.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
                binding.mainTextTwo.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
            }

            1 -> {
                binding.mainTabImageOne.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_home_normal)
                binding.bottomTabImage.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_conversation_selected)
                binding.mainTabImageTwo.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_mine_normal)
                binding.mainTextOne.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
                binding.mainTextThree.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_selected))
                binding.mainTextTwo.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
            }

            2 -> {
                binding.mainTabImageOne.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_home_normal)
                binding.bottomTabImage.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_conversation_normal)
                binding.mainTabImageTwo.setImageResource(com.lanrilio.yptb.res.R.drawable.tab_mine_selected)
                binding.mainTextOne.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
                binding.mainTextThree.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_normal))
                binding.mainTextTwo.setTextColor(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.tab_text_selected))
            }
        }
        // Updated after the page change, so the comparison at the top of this method sees the
        // previous tab.
        currentPosition = position
    }

    /**
     * Receives the banner load result, reports it, attaches interaction and dislike listeners to
     * the first ad, and places its view into frameContent.
     */
    class AdLoadListener(private val displayId: String, private val activity: MainActivity) :
        TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {

            // TreeMap keeps the reported keys in sorted order.
            val params = TreeMap<String, Any?>()
            params["display_id"] = displayId
            params["timestamp"] = System.currentTimeMillis()
            params["code"] = code
            params["message"] = message
            activity.viewModel.reportEvent("onError", params)
        }

        override fun onNativeExpressAdLoad(ttNativeExpressAds: MutableList<TTNativeExpressAd>?) {
            // A null or empty ad list does nothing and reports nothing.
            if (ttNativeExpressAds != null) {
                if (ttNativeExpressAds.size > 0) {
                    //获取返回广告
                    val ad = ttNativeExpressAds[0]

                    val params = TreeMap<String, Any?>()
                    params["display_id"] = displayId
                    params["timestamp"] = System.currentTimeMillis()
                    params.putAll(AdParams.buildParams(ad = ad))
                    activity.viewModel.reportEvent("onNativeExpressAdLoad", params)

                    //设置广告交互时间，设置交互回调用户可以监听广告点击事件和广告展示事件
                    ad.setExpressInteractionListener(AdInteractionListener(displayId, ad, activity))
                    //设置监听反馈渠道
                    ad.setDislikeCallback(activity, AdDislikeListener(displayId, ad, activity))
                    //渲染广告view
                    val expressAdView = ad.expressAdView
                    if (expressAdView != null) {
                        // The old view is cleared first, so frameContent holds at most one banner;
                        // event 4009 relies on that child count.
                        activity.binding.frameContent.removeAllViews()
                        activity.binding.frameContent.addView(expressAdView)
                    }
                    // render is called even when expressAdView is null, and its outcome comes back
                    // through onRenderSuccess or onRenderFail.
                    ad.render()
                }
            }
        }


        /**
         * Banner广告交互
         */
        class AdInteractionListener(
            private val displayId: String,
            private val ad: TTNativeExpressAd,
            private val activity: MainActivity
        ) : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                // Clicks also report the type that the SDK passes in.
                params["type"] = type
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onAdClicked", params)
            }

            override fun onAdShow(view: View?, type: Int) {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onAdShow", params)
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params["message"] = message
                // Render failures report the SDK's message and code along with the ad parameters.
                params["code"] = code
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onRenderFail", params)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onRenderSuccess", params)
            }
        }


        /**
         * Banner广告反馈监听
         */
        class AdDislikeListener(
            private val displayId: String,
            private val ad: TTNativeExpressAd,
            private val activity: MainActivity
        ) : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onCancel", params)
            }

            override fun onSelected(
                position: Int,
                value: String?,
                enforce: Boolean
            ) {
                //用户选择不喜欢原因后，移除广告展示
                activity.binding.frameContent.removeAllViews()
                // The banner is already removed, so a later 4009 event finds frameContent empty
                // and requests a new one.
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params["value"] = value
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onSelected", params)
            }

            override fun onShow() {
                val params = TreeMap<String, Any?>()
                params["display_id"] = displayId
                params["timestamp"] = System.currentTimeMillis()
                params.putAll(AdParams.buildParams(ad = ad))
                activity.viewModel.reportEvent("onShow", params)
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()

        // Click targets are also named out of order: mainTabLayoutTwo is home, mainTabLayoutFour is
        // conversation, mainTabLayoutThree is mine.
        binding.mainTabLayoutTwo.setOnClickListener {
            this.onHomeTabClick(it)
        }

        binding.mainTabLayoutFour.setOnClickListener {
            this.onConversationTabClick(it)
        }

        binding.mainTabLayoutThree.setOnClickListener {
            this.onMoreTabClick(it)
        }

    }


    /**
     * Presses 1500 ms apart, at t=10000 then t=11500, give 1500 < 2000 and close everything. At
     * t=12500 instead, the toast shows again and the timestamp moves to 12500.
     */
    private fun handleExitTip() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000) {
            // 在双击事件中执行的操作
            ActivityTracker.instance.closeAll()
            // Returns without updating lastBackPressTime, because closeAll ends the flow.
            return
        }
        lastBackPressTime = currentTime

        Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every registered fragment touch listener sees each event before normal dispatch. Their
        // return values are ignored, so they cannot consume it.
        for (touchListener in mFragmentTouchListeners) {
            touchListener.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 获取持久化的值
        if (savedInstanceState != null && savedInstanceState.containsKey("position")) {
            // Restores the last tab before super.onCreate runs, so later setup sees the saved
            // position.
            currentPosition = savedInstanceState.getInt("position")
        }
        super.onCreate(savedInstanceState)

        // Enabled from the start, so every back press goes to handleExitTip instead of the default
        // finish.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleExitTip()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()

        screenShotListenManager.stopListening()
    }

    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
        // A null event gives a null code, which matches no branch.
        val code = event?.code
        when (code) {
            4005 -> {
                switchTab(0)
            }

            4009 -> {
                // Requests a new banner only when no ad view is currently shown.
                if (binding.frameContent.childCount <= 0) {
                    viewModel.requestAdByStyle("banner")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back.
        outState.putInt("position", currentPosition)
        super.onSaveInstanceState(outState)
    }
}
