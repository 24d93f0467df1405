/*
 * Searches products by a typed keyword and shows them in a two-column staggered grid. The screen
 * starts without loading anything. Each tap on search checks the input, hands the keyword to
 * ProductSearchViewModel, requests a refresh and hides the keyboard. Results reach ProductAdapter
 * through a RefreshHolder built on the refresh layout. Tapping a card routes to
 * /module_home/douJinProduct with that card's item as "goods".
 */
package com.lanrilio.yptb.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import toast.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.common.widget.SpacingItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.ActivityProductSearchBinding
import com.lanrilio.yptb.home.view.adapter.ProductAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.home.viewmodel.ProductSearchViewModel
import com.lanrilio.yptb.res.bean.ProductSearchResult

/**
 * desc : 商品搜索
 */
class ProductSearchActivity : BaseRefreshActivity<ActivityProductSearchBinding,
        ProductSearchViewModel, Any>() {

    // set by ProductSearchActivity__TheRouter__Autowired from the "shop" extra
    var shop: ProductSearchResult.Product? = null

    /**
     * Lazy, so the grid, the click listener and the refresh holder all share this one adapter.
     */
    private val adapter by lazy { ProductAdapter() }

    override fun initViews() {
        // No request starts here; only emptyEvent is fired, so the list stays empty until a
        // keyword is submitted.
        viewModel.emptyEvent.call()
    }

    override fun getRootView(): View {
        return mBinding.refresh
    }

    override fun initListeners() {
        mBinding.listView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.listView.addItemDecoration(SpacingItemDecoration())
        mBinding.listView.adapter = adapter
    }

    override fun initData() {

    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.searchButton.setOnClickListener {
            // Only a zero-length string is rejected. An input of "  " passes and is searched as it
            // stands.
            if (TextUtils.isEmpty(mBinding.searchInput.text.toString())) {
                ToastUtils.show("请输入商品名称")
                return@setOnClickListener
            }
            // The keyword must be set before requestRefresh, or the refresh would run with the
            // previous keyword.
            viewModel.setKeyword(mBinding.searchInput.text.toString())
            viewModel.requestRefresh()
            hideKeyboard()
        }
        mBinding.backImage.setOnClickListener {
            finish()
        }
        // position must be valid in adapter.items when the click arrives.
        adapter.setOnItemClickListener { _, _, position ->
            // navigate with the default callback
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", adapter.items[position])
                .navigation(this)

        }
    }

    override fun getLayoutId() = R.layout.activity_product_search

    override fun getViewModelClass(): Class<ProductSearchViewModel> {
        return ProductSearchViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.obtain(application)
    }

    /**
     * The cast is not checked at runtime because generics are erased. The holder works on this
     * same adapter as if its items were Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createRefreshHolder(): RefreshHolder {
        // the holder expects an adapter over Any items
        return RefreshHolder(
            mBinding.refresh,
            adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    /**
     * A null from the base passes through, and then no title bar offset is applied.
     */
    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.contentFrame)
    }

}
