/*
 * Shows the products of one category in a vertical list. The category arrives in classify through
 * the router's autowired step. initViews passes its optId to ProductSearchViewModel and asks for a
 * refresh. The results reach the screen through a RefreshHolder built on the refresh layout and
 * the PddProductAdapter. The category title goes into emptyText, and tapping a row routes to
 * /module_home/douJinProduct with that row's item as "goods".
 */
package com.lanrilio.yptb.home.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.ActivityNewProductBinding
import com.lanrilio.yptb.home.view.adapter.PddProductAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.home.viewmodel.ProductSearchViewModel
import com.lanrilio.yptb.res.bean.Classify

/**
 * desc : 分类商品列表
 */
class ProductClassifyActivity : BaseRefreshActivity<ActivityNewProductBinding,
        ProductSearchViewModel, Any>() {

    // set by ProductClassifyActivity__TheRouter__Autowired from the "classify" extra
    var classify: Classify? = null

    /**
     * Lazy, so one instance is shared by initListeners, the click listener and
     * createRefreshHolder, whichever of them touches it first.
     */
    private val adapter by lazy { PddProductAdapter() }

    override fun initViews() {
        // classify!! throws NullPointerException if nothing was injected. The optId is set before
        // requestRefresh so that the first load is already filtered to this category.
        viewModel.setOptId(classify!!.optId)
        viewModel.requestRefresh()
    }

    override fun getRootView(): View {
        return mBinding.refreshLayout
    }

    override fun initListeners() {
        mBinding.listView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.listView.adapter = adapter
        // Unlike initViews, this uses a safe call, so a null classify only leaves the text empty
        // here.
        mBinding.emptyText.text = classify?.title

    }

    override fun initData() {

    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backImage.setOnClickListener {
            finish()
        }
        // position indexes adapter.items directly, so it must point into the list the adapter
        // holds at the moment of the click.
        adapter.setOnItemClickListener { _, _, position ->

            // navigate with the default callback
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", adapter.items[position])
                .navigation(this)
        }

    }

    override fun getLayoutId() = R.layout.activity_new_product

    override fun getViewModelClass(): Class<ProductSearchViewModel> {
        return ProductSearchViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.obtain(application)
    }

    /**
     * Generic types are erased, so this cast is not checked at runtime. The holder receives the
     * same adapter instance under a wider item type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createRefreshHolder(): RefreshHolder {
        // the holder expects an adapter over Any items
        return RefreshHolder(
            mBinding.refreshLayout,
            adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    override fun createStatusBar(): ImmersionBar? {
        // If the base returns null, the null is passed on and no title bar padding is applied to
        // contentFrame.
        return super.createStatusBar()?.titleBar(mBinding.contentFrame)
    }


}
