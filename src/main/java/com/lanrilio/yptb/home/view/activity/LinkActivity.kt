/*
 * Shows a product share card built from the goods and link objects that the router fills in, and
 * lets the user switch between three link variants, copy the text and save a screenshot of the
 * card. initListeners builds the shared text prefix str and fills the views. onPostInit wires the
 * radio group and the action button, and both of them read str. Because str is lateinit, reading
 * it before initListeners has run throws UninitializedPropertyAccessException. Prices are divided
 * by 100.0 before they are shown.
 */
package com.lanrilio.yptb.home.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.ActivityLinkBinding
import com.lanrilio.yptb.res.bean.GoodsDetail
import com.lanrilio.yptb.res.bean.GoodsPromotionUrlGenerateResponse
import toast.ToastUtils
import app.util.ImageLoader
import app.util.ImageSaver

class LinkActivity : BaseActivity<ActivityLinkBinding>() {

    override fun initViews() {

    }

    /**
     * Returns null, so this activity hands no root view to the base class.
     */
    override fun getRootView(): View? {
        return null
    }

    /**
     * Set by the router injector under key "link"; holds the URL variants that the radio buttons
     * switch between, plus the weixin_code image.
     */
    @Autowired
    var link: GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl? = null

    /**
     * Set by the router injector under key "goods"; supplies the description, image, group price
     * and coupon discount.
     */
    @Autowired
    var goods: GoodsDetail? = null

    /**
     * Holds the text prefix that every link choice shares: the description, the original price and
     * the after-coupon price, each on its own line.
     */
    private lateinit var str: String

    override fun initListeners() {
        // With min_group_price 1990 and coupon_discount 500, the text reads "原价：￥19.9" and
        // "券后价：￥14.9".
        str = "${goods?.goods_desc}\n原价：￥${goods?.min_group_price?.div(100.0)}\n券后价：￥${goods?.min_group_price?.minus(goods?.coupon_discount!!)?.div(100.0)}\n"

        // Selects the short-link button so that the initial selection matches the short_url that
        // the next line appends.
        mBinding.radioGroup.check(R.id.shortLinkButton)
        mBinding.countText.text = str + "商品链接：" + link?.short_url
        ImageLoader.loadImage(this, goods?.goods_image_url!!, mBinding.iconImage)

        mBinding.subtitleText.text = goods?.goods_desc
        mBinding.titleText.text = "${goods?.min_group_price?.minus(goods?.coupon_discount!!)?.div(100.0)}"
        mBinding.labelText.text = "￥${goods?.min_group_price?.div(100.0)}"
        // Keeps the existing paint flags and adds strike-through, so the original price shows as
        // crossed out next to the after-coupon price.
        mBinding.labelText.paintFlags = mBinding.labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Loads weixin_code into the card image, so that it appears in the screenshot the action
        // button saves.
        ImageLoader.loadImage(this, link?.weixin_code!!, mBinding.shapeImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_link
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backImage.setOnClickListener { finish() }

        // Rebuilds the text as str plus the chosen variant; any other checked id returns early and
        // leaves the text unchanged.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val url = when (checkedId) {
                R.id.shortLinkButton -> link?.short_url
                R.id.wxSchemeButton -> link?.weixin_short_link
                R.id.miniappButton -> link?.mobile_url
                else -> return@setOnCheckedChangeListener
            }
            mBinding.countText.text = str + "商品链接：" + url
        }

        // Copies exactly what countText shows, so the copied link follows the radio selection,
        // then captures constraintRoot as a bitmap and saves it to the gallery before showing the
        // toast.
        mBinding.actionButton.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", mBinding.countText.text)
            clipboard.setPrimaryClip(clip)

            val bitmap = ImageSaver.captureView(mBinding.constraintRoot)
            ImageSaver.saveToGallery(this@LinkActivity, bitmap!!)
            ToastUtils.show("文案复制成功！\n图片保存成功")
        }
    }

    /**
     * Marks contentFrame as the title bar on the status bar setup from the base class; returns
     * null when the base returns null.
     */
    override fun createStatusBar(): ImmersionBar? {
        val statusBar = super.createStatusBar()
        return statusBar?.titleBar(
            mBinding.contentFrame,

            )
    }

}
