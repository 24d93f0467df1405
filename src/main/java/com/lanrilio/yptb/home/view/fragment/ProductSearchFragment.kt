/*
 * Shows search results as a two-column staggered grid of ProductSearchResult.Product items, which
 * the base refresh class fills through productAdapter. first_cids must already hold the route
 * value when loadData runs, because loadData passes it to the view model as the keyword before
 * requesting a refresh. Tapping a product routes to the same detail screen as the home page,
 * passing the item as "goods".
 */
package com.lanrilio.yptb.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.therouter.TheRouter
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshFragment
import com.lanrilio.yptb.common.widget.SpacingItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.FragmentProductSearchBinding
import com.lanrilio.yptb.home.view.adapter.ProductAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.home.viewmodel.ProductSearchViewModel
import com.lanrilio.yptb.res.bean.ProductSearchResult

class ProductSearchFragment :
    BaseRefreshFragment<FragmentProductSearchBinding, ProductSearchViewModel, ProductSearchResult.Product>() {

    // Injected from the "first_cids" route extra
    var first_cids: String = ""

    /**
     * Lazy, so the listener in setupRefresh and the grid in initView use the same adapter.
     */
    private val productAdapter by lazy { ProductAdapter() }

    override fun setupRefresh() {
        super.setupRefresh()
        productAdapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", productAdapter.items[position])
                .navigation(this)
        }
    }

    override fun loadData() {
        // The keyword is set before the refresh so that the first request already uses it.
        viewModel.setKeyword(first_cids)
        viewModel.requestRefresh()
    }

    override fun createRefreshHolder(): RefreshHolder {
        // Needs binding to exist, since the !! throws if it is null. The unchecked cast narrows
        // the adapter to this fragment's item type.
        return RefreshHolder(
            binding?.refreshLayout!!,
            productAdapter as BaseQuickAdapter<ProductSearchResult.Product, RecyclerView.ViewHolder>
        )
    }

    override fun getContentView(): View? {
        // The refresh layout, not the list, is the content view handed to the base class.
        return binding?.refreshLayout
    }

    override fun initView() {
        binding?.apply {
            // Two vertical columns; items of different heights stagger instead of lining up in
            // rows.
            listView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // 分割线
            listView.addItemDecoration(SpacingItemDecoration())
            listView.adapter = productAdapter

        }

    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_search
    }

    override fun getViewModelClass(): Class<ProductSearchViewModel> {
        return ProductSearchViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // Shares LuMaoViewModelFactory with LuMaoIndexFragment, so one factory must know how to
        // build ProductSearchViewModel.
        return LuMaoViewModelFactory.obtain(hostApplication)
    }

}
