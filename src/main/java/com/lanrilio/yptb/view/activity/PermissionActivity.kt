/*
 * Shows and requests four groups of runtime permissions through XXPermissions: a
 * notification-service string, location, media reads and phone state. initListeners fills each
 * group's label from the current grant state, and tapping a section requests that group and
 * rewrites the same label from the result. Each group writes a fixed label: location writes
 * firstLabel, notification secondLabel, phone state thirdLabel and media titleText, and section
 * names differ from label names (secondSection requests location). A switch forwards the
 * personalized-recommendation choice to KsAdSDK, and the back image fires the view model's
 * closeEvent.
 */
package com.lanrilio.yptb.view.activity

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kwad.sdk.api.KsAdSDK
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityPermissionBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

class PermissionActivity : BaseMvvmActivity<ActivityPermissionBinding, MineViewModel>() {
    override fun onPostInit() {
        super.onPostInit()
        binding.fourthSection.setOnClickListener {
            requestPhoneStatePermission()
        }
        binding.secondSection.setOnClickListener {
            requestLocationPermissions()
        }
        binding.firstSection.setOnClickListener {
            requestMediaPermissions()
        }
        binding.thirdSection.setOnClickListener {
            requestNotificationPermission()
        }
        // Every toggle, on or off, is passed to KsAdSDK as soon as it happens.
        binding.permissionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            KsAdSDK.setPersonalRecommend(isChecked)
        }
        binding.backImage.setOnClickListener {
            // Closing goes through the view model's closeEvent instead of calling finish() here.
            viewModel.closeEvent.call()
        }
    }

    private fun requestNotificationPermission() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission("android.permission.NOTIFICATION_SERVICE")
            .request(object : OnPermissionCallback {
                // allGranted is false when only some of the requested permissions were granted,
                // and the label then reads 未授权.
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    binding.secondLabel.text = if (allGranted) "已授权" else "未授权"
                }

                // Denial gets only the library's default handling, so the label keeps its previous
                // text.
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    private fun requestLocationPermissions() {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                // Example: coarse location granted but fine denied still calls onGranted, now with
                // allGranted false, so firstLabel shows 未授权 even though one permission was
                // granted.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    binding.firstLabel.text = if (allGranted) "已授权" else "未授权"
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    /**
     * All four media permissions are requested in one call, and titleText reads 已授权 only when all
     * four are granted.
     */
    private fun requestMediaPermissions() {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.READ_MEDIA_VIDEO)
            .permission(Manifest.permission.READ_MEDIA_AUDIO)
            .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    binding.titleText.text = if (allGranted) "已授权" else "未授权"
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    /**
     * With a single permission, onGranted runs only when that permission was granted, so
     * thirdLabel can only change to 已授权 here.
     */
    private fun requestPhoneStatePermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    binding.thirdLabel.text = if (allGranted) "已授权" else "未授权"
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    override fun initViews() {
    }

    override fun getRootView(): View? = null

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(application)

    /**
     * Sets each label's starting text from the current grant state, using the same label per group
     * as the request callbacks, so a later request overwrites the matching text.
     */
    override fun initListeners() {
        super.initListeners()
        binding.secondLabel.text = if (XXPermissions.isGranted(this,
                "android.permission.NOTIFICATION_SERVICE"
            ))
        {
            "已授权"
        } else {
            "未授权"
        }
        binding.thirdLabel.text = if (XXPermissions.isGranted(this,
                Manifest.permission.READ_PHONE_STATE
            ))
        {
            "已授权"
        } else {
            "未授权"
        }
        // With several permissions, isGranted is true only when every listed one is granted, which
        // matches the allGranted rule in the request callbacks.
        binding.firstLabel.text = if (XXPermissions.isGranted(this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION))
        {
            "已授权"
        } else {
            "未授权"
        }
        binding.titleText.text = if (XXPermissions.isGranted(this,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))
        {
            "已授权"
        } else {
            "未授权"
        }
    }

    /**
     * Offsets contentFrame below the status bar when the base class returns a bar; a null bar
     * skips it.
     */
    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.contentFrame)
    }

}
