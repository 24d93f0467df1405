/*
 * Runs the home screen: a map that locates the user and scatters ten category markers around the
 * position, a banner ad area, a coin list and navigation buttons. Location starts when AMap's
 * location layer calls activate, which runs startLocationClient. Results come back through
 * onLocationChanged, which forwards them to the map and redraws markers with showMarkers. View
 * model LiveData feeds the banner, the short-link web navigation, the coin adapter and the avatar,
 * while loadBannerAd reports every ad callback back through the view model. The map view's
 * lifecycle follows the activity's own, and onCreate sets up aMap before any marker or location
 * callback uses it.
 */
package com.lanrilio.yptb.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.ShareScreenDialog
import com.lanrilio.yptb.common.widget.UserCoinsAdapter
import com.lanrilio.yptb.common.widget.mFragmentTouchListeners
import com.lanrilio.yptb.res.R.layout
import com.lanrilio.yptb.main.databinding.ActivityHomeBinding
import com.lanrilio.yptb.res.R.drawable
import com.lanrilio.yptb.res.bean.Classify
import com.lanrilio.yptb.viewmodel.MainViewModel
import com.lanrilio.yptb.viewmodel.MainViewModelFactory
import event.EventMessage
import com.therouter.TheRouter
import screenshot.ScreenShotListenManager
import app.util.ActivityTracker
import app.util.AdManager
import app.util.AdParams
import app.util.AesUtils
import app.util.DisplayUtils
import app.util.ImageLoader
import app.util.KvStore
import app.util.LocationPermissionHelper
import app.util.LocationUtils
import app.util.UserSession
import java.util.HashMap

/**
 * Acts as its own LocationSource and location listener, so the map asks it to start and stop
 * locating and the location client reports results back to it.
 */
class HomeActivity: BaseMvvmActivity<ActivityHomeBinding, MainViewModel>(), LocationSource,
    AMapLocationListener{
    // 定位相关
    // 地图实例
    private lateinit var aMap: AMap

    // 定位
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Created lazily by startLocationClient and set back to null by deactivate, so a later start
     * builds a fresh client with the same options.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Non-null only between activate and deactivate; onLocationChanged drops results while it is
     * null, so markers are drawn only while the map's location layer is active.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null


    /**
     * Assigned in initListeners and stopped in onDestroy, which relies on initListeners having run
     * first.
     */
    private lateinit var screenShotListenManager: ScreenShotListenManager // 截屏监听器

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * never exits.
     */
    private var lastBackPressTime: Long = 0
    private lateinit var  onBackPressedCallback: OnBackPressedCallback

    companion object {
        /**
         * Ignores a null path and opens the share dialog only while the window's decor view is
         * visible, so a screenshot taken while this activity is hidden shows nothing.
         */
        private fun HomeActivity.showScreenshotShare(shotFilePath: String?) {
            // 使用分享控件
            if (shotFilePath != null) {
                if (window.decorView.visibility == View.VISIBLE) {
                    ShareScreenDialog.Builder(this)
                        .setImage(shotFilePath)
                        .create()
                        .show()
                }
            }
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        // Pads the header layout for the status bar; the result stays null when the base class
        // returns no bar.
        return super.createStatusBar()?.titleBar(mBinding.homeConstraint)
    }

    private val coinsAdapter: UserCoinsAdapter by lazy {
        UserCoinsAdapter()
    }

    override fun initListeners() {
        // The listener passes the screenshot's file path to showScreenshotShare; listening lasts
        // until onDestroy stops it.
        screenShotListenManager = ScreenShotListenManager.newInstance(this)
        screenShotListenManager.setListener {
            showScreenshotShare(it)
        }
        screenShotListenManager.startListening() //开始监听

        mBinding.homeRecycler.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = coinsAdapter
        }
    }

    override fun onEvent(it: EventMessage?) {
        super.onEvent(it)
        // Only codes 1000 and 4009 are handled; any other code, or a null message, does nothing.
        // Code 1000 reruns the anti-cheat check only for a logged-in user.
        when(it?.code) {
            1000 -> {
                // 执行反作弊请求上报
                if (UserSession.isLoggedIn()) {
                    viewModel.verifyAntiCheat()
                }
            }

            4009 -> {
                // Requests a banner only when none is shown, for example after onSelected has
                // cleared frameContent, so an ad already on screen is not replaced.
                if (mBinding.frameContent.childCount <= 0) {
                    viewModel.requestAdByStyle("banner")
                }
            }
        }
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.run {
            // Each handler opens a screen through TheRouter or starts a refresh or a new location
            // request; none of them use the clicked view.
            homeTitleText.setOnClickListener { onWithdrawClick(it) }
            homeLayoutLeft.setOnClickListener { onRefreshClick(it) }
            homeLayoutRight.setOnClickListener { onAboutClick(it) }
            homeImageTop.setOnClickListener { onSettingsClick(it) }
            homeLottieTwo.setOnClickListener { onNewProductClick(it) }
            homeLottieOne.setOnClickListener { onClassifyClick(it) }
            homeImageBottom.setOnClickListener { onLocateClick(it) }
        }
    }

    // 提现按钮
    private fun onWithdrawClick(v: View?) {
        TheRouter.build("/module_mine/withdrawal").navigation(this@HomeActivity)
    }

    // 刷新按钮
    private fun onRefreshClick(v: View?) {
        // Reruns the anti-cheat request through the view model.
        viewModel.verifyAntiCheat()
    }

    // 关于按钮
    private fun onAboutClick(v: View?) {
        TheRouter.build("/module_mine/about").navigation(this@HomeActivity)
    }

    // 设置按钮
    private fun onSettingsClick(v: View?) {
        TheRouter.build("/module_mine/settings").navigation(this@HomeActivity)
    }

    // 新手专区
    private fun onNewProductClick(v: View?) {
        TheRouter.build("/module_home/douJinNewProduct").navigation(this@HomeActivity)
    }

    // 全品类商品
    private fun onClassifyClick(v: View?) {
        // Opens the category screen with an all-categories Classify whose id is -1.
        TheRouter.build("/module_home/product_classify")
            .withObject("classify", Classify(drawable.ic_classify_default, "综合", -1))
            .navigation(this@HomeActivity)
    }

    // 再次定位按钮
    private fun onLocateClick(v: View?) {
        // 先检查是否开启GPS
        if (!LocationUtils.isLocationEnabled(this@HomeActivity)) {
            // With location services off, only the settings dialog is shown and no permission
            // request is made.
            LocationPermissionHelper.showLocationDialog(this@HomeActivity)
            return
        }

        // Locating starts only after permission is granted; a denial does nothing.
        LocationPermissionHelper.ensureLocationPermission(
            this@HomeActivity, // 使用 Activity 的 Context
            object : LocationPermissionHelper.LocationCallback {
                override fun onGranted() {
                    // 权限已授予，执行定位逻辑
                    startLocationClient()
                }

                override fun onDenied() {}
            }
        )
    }

    override fun initViews() {
        // These requests run once at setup, and their results arrive through the observers
        // registered in initData.
        viewModel.requestAdByStyle("banner")
        viewModel.requestUpgrade()
        // 已登录则请求防作弊
        if (UserSession.isLoggedIn()) {
            viewModel.verifyAntiCheat()
        }
    }

    override fun initData() {

        // 广告数据观察者
        viewModel.bannerLiveData.observe(this, Observer {
            // Empty payloads are skipped, and a payload that decryptAdResult turns into null loads
            // no banner.
            if (!TextUtils.isEmpty(it)) {
                // 解析服务器返回的广告数据结果
                AesUtils.decryptAdResult(it)?.also {
                    // 获取广告id
                    // 加载广告
                    loadBannerAd(it.slot_id, it.display_id)
                }
            }
        })

        viewModel.generatedLinkLiveData.observe(this, Observer {
            // Only the first entry of url_list is used. It prefers mobile_url and falls back to
            // url when mobile_url is empty, and an empty list opens nothing.
            if (it.url_list.isEmpty()) return@Observer
            TheRouter.build("/module_web/webMain")
                .withString("url", if (TextUtils.isEmpty(it.url_list[0].mobile_url)) it.url_list[0].url else it.url_list[0].mobile_url)
                .navigation(this)
        })

        // 代币积分监听
        viewModel.accountLiveData.observe(this, Observer {
            // Each emission replaces the whole coin list shown by the adapter.
            coinsAdapter.submitList(it)
        })

        // 用户信息监听
        viewModel.userInfoLiveData.observe(this, Observer {
            // Loads the avatar into the header image and stores invitedNo in KvStore under the key
            // userId.
            ImageLoader.loadImage(this, it.avatar, mBinding.homeShapeImage)
            // 保存用户id
            KvStore.instance.putValue("userId", it.invitedNo)
        })
    }

    // 从 Bundle 恢复状态
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores savedPosition before super.onCreate runs, so it already holds the saved value
        // during the base class's setup.
        if (savedInstanceState != null && savedInstanceState.containsKey("position")) {
            savedPosition = savedInstanceState.getInt("position")
        }

        super.onCreate(savedInstanceState)

        // Enabled from the start, so every back press goes through handleBackPress instead of the
        // default finish.
        onBackPressedCallback = object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                this@HomeActivity.handleBackPress()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The MapView receives onCreate with the saved state before its map is fetched; aMap is
        // fetched and configured only once.
        mBinding.homeMapView.onCreate(savedInstanceState)
        if (!::aMap.isInitialized) {
            aMap = mBinding.homeMapView.map

            // 配置地图
            setupMap()

        }

        // Every marker click goes to onMarkerClick, which consumes it.
        if (::aMap.isInitialized) {
            // 设置 Marker 点击监听器
            aMap.addOnMarkerClickListener { marker -> onMarkerClick(marker) }
        }
    }

    /**
     * Marker objects hold the Classify attached in showMarkers. A logged-in tap requests a short
     * link for the category's optId, which generatedLinkLiveData turns into a web page, and swaps
     * the marker to the selected icon. A logged-out tap opens the login screen instead.
     */
    private fun onMarkerClick(marker: Marker?): Boolean {
        if (UserSession.isLoggedIn()) {
            if (marker != null && marker.`object` is Classify) {
                val classify: Classify = marker.`object` as Classify
                viewModel.generateShortLink(classify.optId)
                // 更改为选中状态
                val selectedBitmap =
                    BitmapFactory.decodeResource(resources, drawable.ic_marker_selected)
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedBitmap))
            }
        } else {
            TheRouter.build("/module_login/login").navigation(this@HomeActivity)
        }

        // 返回 true 表示事件已消费，不弹出默认窗口
        return true
    }

    // 配置地图属性和事件
    private fun setupMap() {
        // 设置定位监听
        aMap.setLocationSource(this)
        // 显示定位图层
        aMap.isMyLocationEnabled = true
        // 控制缩放按钮显示
        aMap.uiSettings.isZoomControlsEnabled = false;
    }

    /**
     * Draws ten markers near center and fits the camera around them. Example: with center
     * 30.123456, 120.654321, each marker keeps the first two decimals and gets a random third,
     * such as 30.127456, 120.651321. The bounds then cover center plus all ten points with no
     * padding.
     */
    private fun showMarkers(center: LatLng) {

        // 用于记录所有Marker的位置，计算边界
        val allPoints: MutableList<LatLng> = ArrayList()
        allPoints.add(center) // 添加地图中心点

        // The count must not exceed the ten entries getClassifyAt can return, or that call throws.
        val randomNum = 10
        // 添加虚拟定位点
        // 清除地图上原有的Marker
        aMap.clear(true)

        for (i in 0 until randomNum) {
            // 创建 Marker 配置，不可拖动
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(LatLng(jitterCoordinate(center.latitude), jitterCoordinate(center.longitude)))
                .draggable(false)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, drawable.ic_marker
                        )
                    )
                )
                .setFlat(true)


            // 添加到地图
            val marker: Marker = aMap.addMarker(markerOptions)
            // Attaches the category for index i, which onMarkerClick reads back; each new marker
            // starts with the unselected icon.
            marker.`object` = getClassifyAt(i)

            // 创建缩放动画
            val scaleAnimation: ScaleAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f)
            scaleAnimation.setDuration(1000) // 动画时长1秒

            // 设置Marker动画
            marker.setAnimation(scaleAnimation)
            // Each marker grows from zero to full size once it is added.
            marker.startAnimation()

            // 记录Marker位置，用于计算边界
            allPoints.add(LatLng(marker.position.latitude, marker.position.longitude))
        }


        // 计算包含所有点的边界
        // 创建边界构建器
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        for (point in allPoints) {
            builder.include(point) // 包含每个点
        }

        // 获取最终边界
        val bounds: LatLngBounds = builder.build()

        // 动画移动到边界
        val padding: Int = 0 // 无内边距
        // Animates the camera so that every recorded point, center included, is visible.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * Rebuilds the same ten-entry list on each call and returns entry i, so an i outside 0 to 9
     * throws. Two entries share the golden-egg drawable and four use the default drawable.
     */
    private fun getClassifyAt(i: Int): Classify {
        val classifies: MutableList<Classify?> = java.util.ArrayList<Classify?>()
        classifies.add(Classify(drawable.ic_new_user_red_packet, "新人红包", 2))
        classifies.add(Classify(drawable.ic_scratch_card, "刮刮卡", 3))
        classifies.add(Classify(drawable.ic_staff_purchase, "员工内购", 5))
        classifies.add(Classify(drawable.ic_golden_egg, "砸金蛋", 12))
        classifies.add(Classify(drawable.ic_golden_egg, "一元购", 13))
        classifies.add(Classify(drawable.ic_subsidy, "千万补贴", 16))
        classifies.add(Classify(drawable.ic_classify_default, "红包奖励", 23))
        classifies.add(Classify(drawable.ic_classify_default, "带货赢千万", 27))
        classifies.add(Classify(drawable.ic_classify_default, "千万神券", 34))
        classifies.add(Classify(drawable.ic_classify_default, "大促会场集合", 46))
        return classifies.get(i)!!
    }

    // 对纬度/经度进行微调：仅修改第三位小数
    private fun jitterCoordinate(coordinate: Double): Double {
        val random = java.util.Random()

        // 格式化输出为固定6位小数字符串（例如 30.123456）
        val formatted = String.format("%.6f", coordinate)

        // Works on the decimal text. If the formatted value has no '.', as with a locale that
        // writes a comma, or has too few decimals, the input comes back unchanged.
        val dotIndex = formatted.indexOf('.')
        if (dotIndex == -1 || dotIndex + 3 >= formatted.length) {
            // 异常情况，直接返回原坐标
            return coordinate
        }

        // 取出第一、二位小数保持不变，改第三位
        val newThirdDigit = random.nextInt(10)  // 0~9
        // Worked example: in 30.123456 the dot is at index 2, so the first part is 30.12. The
        // random digit, say 7, replaces the 3, and the rest, 456, is appended, giving 30.127456.
        // Each axis therefore moves by at most 0.009 degrees.
        val jittered = formatted.substring(0, dotIndex + 3) + newThirdDigit + formatted.substring(dotIndex + 4)

        return jittered.toDouble()
    }

    /**
     * Loads one banner for the slot named in the decrypted ad result, renders it into frameContent
     * and reports each load, render, show, click and dislike callback through reportEvent. Each
     * report is a sorted map with display_id and a timestamp, plus the ad's fields from AdParams
     * once an ad exists.
     */
    private fun loadBannerAd(slotId: String?, displayId:String?) {
        val extras: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        extras["display_id"] = displayId
        // The image size is the real screen width by width/6.4; a 1080 px screen gives 1080 by
        // 168. The express view asks for the screen width in dp by 50 dp.
        val expressWidth: Int = DisplayUtils.getRealScreenWidth(this)
        val slot: AdSlot = AdManager
            .createAdSlotBuilder(slotId, extras)
            .setImageAcceptedSize(expressWidth, (expressWidth / 6.4).toInt()) // 宽高比6.4
            .setExpressViewAcceptedSize(DisplayUtils.getScreenWidthDp(this), 50f)
            .build()
        AdManager
            .getTTAdManager()
            .createAdNative(this)
            .loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                // A load error is only reported, and the banner area is left as it was.
                override fun onError(code: Int, message: String) {
                    val params = sortedMapOf<String, Any?>(
                        "display_id" to displayId,
                        "timestamp" to System.currentTimeMillis(),
                        "code" to code,
                        "message" to message
                    )
                    viewModel.reportEvent("onError", params)
                }

                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                    // A null or empty result does nothing, and only the first ad is used.
                    if (list == null || list.size <= 0) return

                    val ad = list[0]

                    val params = sortedMapOf<String, Any?>(
                        "display_id" to displayId,
                        "timestamp" to System.currentTimeMillis()
                    )
                    val mapParams = AdParams.buildParams(ad = ad)
                    params.putAll(mapParams)
                    viewModel.reportEvent("onNativeExpressAdLoad", params)

                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis(),
                                "type" to type
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onAdClicked", params)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            // 上报广告参数
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis()
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onAdShow", params)
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis(),
                                "message" to msg,
                                "code" to code
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onRenderFail", params)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis()
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onRenderSuccess", params)
                        }
                    })
                    // 创建展示广告-用于收集负反馈意见
                    ad.setDislikeCallback(this@HomeActivity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onCancel() {
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis()
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onCancel", params)
                        }

                        // Clearing frameContent leaves its childCount at 0, which lets event 4009
                        // request a new banner.
                        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                            // 用户选择不喜欢原因后，移除广告展示
                            mBinding.frameContent.removeAllViews()
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis(),
                                "value" to value
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onSelected", params)
                        }

                        override fun onShow() {
                            val params = sortedMapOf<String, Any?>(
                                "display_id" to displayId,
                                "timestamp" to System.currentTimeMillis()
                            )
                            val mapParams = AdParams.buildParams(ad = ad)
                            params.putAll(mapParams)
                            viewModel.reportEvent("onShow", params)
                        }
                    })
                    // Any earlier banner is removed before the new view is added, so at most one
                    // ad view sits in frameContent. A null view leaves the area unchanged, but
                    // render still runs.
                    ad.expressAdView?.also {
                        mBinding.frameContent.removeAllViews()
                        mBinding.frameContent.addView(it)
                    }
                    ad.render()
                }
            })
    }

    // 配置并启动定位
    private fun startLocationClient() {
        // The client and its options are built only when no client exists; after deactivate sets
        // it to null, the next call rebuilds both.
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption().apply {
                // 配置定位参数
                isOnceLocation = true // 单次定位
                isNeedAddress = true // 需要地址信息
                isLocationCacheEnable = false // 禁止使用缓存信息
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy // 高精度
                interval = 60_000L // 定位间隔
            }
            locationClient?.setLocationListener(this)
            locationClient?.setLocationOption(locationOption)
        }

        // Each call starts a new single-shot location request, whether the client is new or
        // reused.
        locationClient?.startLocation()
    }

    // 激活定位
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // AMap calls this once setupMap has set this activity as the location source and enabled
        // the location layer.
        mListener = listener
        startLocationClient()
    }

    // 停止定位
    override fun deactivate() {
        // Destroys the client, so the next activate has startLocationClient create a new one.
        mListener = null
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    // 定位回调
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Results that arrive after deactivate, when mListener is null, are dropped.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                // 定位成功
                mListener?.onLocationChanged(aMapLocation)

                // A successful result redraws all markers around the user's position.
                showMarkers(LatLng(aMapLocation.latitude, aMapLocation.longitude))
            } else {
                // 定位失败
                Log.e("AmapErr", "定位失败," + aMapLocation.errorCode + ": " + aMapLocation.errorInfo)

                // A failed result still draws markers, placed around a fixed coordinate.
                showMarkers(LatLng(39.906901, 116.397972))

                // 判断是否是没有设备没有开启GPS的情况
                if (aMapLocation.errorCode == 12) {
                    // For error code 12, disabled location services bring up the settings dialog.
                    // Otherwise permission is checked, and a grant retries locating.
                    if (!LocationUtils.isLocationEnabled(this)) {
                        LocationPermissionHelper.showLocationDialog(this)
                        return
                    } else {
                        // 检查权限并获取gps权限
                        LocationPermissionHelper.ensureLocationPermission(
                            this, // 使用 Activity 的 Context
                            object : LocationPermissionHelper.LocationCallback {
                                override fun onGranted() {
                                    // 权限已授予，执行定位逻辑
                                    startLocationClient()
                                }

                                override fun onDenied() {}
                            }
                        )
                    }
                }
            }
        }
    }

    // Activity生命周期同步
    override fun onResume() {
        super.onResume()
        // The map view's lifecycle is forwarded from the activity's own resume and pause.
        mBinding.homeMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.homeMapView.onPause()
    }

    private var savedPosition = 0

    override fun onSaveInstanceState(outState: Bundle) {
        // savedPosition goes into the bundle before the base class and the map view add their own
        // state, and onCreate reads it back.
        outState.putInt("position", savedPosition)
        super.onSaveInstanceState(outState)
        mBinding.homeMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops screenshot listening, the map view and the location client when the activity is
        // destroyed.
        screenShotListenManager.stopListening()
        mBinding.homeMapView.onDestroy()
        locationClient?.stopLocation()
        locationClient?.onDestroy()
    }

    // 处理逻辑（可在代码中主动调用）
    fun handleBackPress() {
        val currentTime = System.currentTimeMillis()

        // 如果两次点击间隔小于2秒，则退出应用
        if (currentTime - lastBackPressTime < 2000) {
            // Example: a press at 10000 ms sets lastBackPressTime. A second press at 11500 ms
            // comes 1500 ms later, under 2000, so every tracked activity is closed. A second press
            // at 12500 ms instead shows the toast again and restarts the window.
            ActivityTracker.instance.closeAll()
        } else {
            lastBackPressTime = currentTime
            // 显示退出提示
            Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every registered listener sees each touch before normal dispatch. Their return values
        // are ignored, so none of them can stop the event.
        for (touchListener in mFragmentTouchListeners) {
            // 将触摸事件传递给每个注册的监听器
            touchListener.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev) // 继续传递事件到其他 View
    }

    override fun getLayoutId(): Int {
        return layout.activity_home
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The view model comes from the factory instance obtained with the application.
        return MainViewModelFactory.getInstance(application)
    }

    override fun getRootView(): View? {
        return null
    }
}
