/*
 * Builds a home screen with a one-page banner, a horizontal recommendation strip, a four-column
 * category grid and a vertical product list, which the base refresh holder fills through
 * pddProductAdapter. setupRefresh wires taps to routes: products go to a detail screen as the
 * "goods" extra, categories as "classify", and header views open search, profile, new-product or
 * login screens. initView builds the lists and picks the login prompt or the user area from
 * UserSession. initData observes the view model's user info, recommendations and promotion link,
 * and onEvent flips the same two layouts for event codes 4001, 1001 and 1000 while the fragment is
 * active.
 */
package com.lanrilio.yptb.home.view.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.lanrilio.yptb.common.R.dimen
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshFragment
import com.lanrilio.yptb.common.widget.GrideItemDecoration
import com.lanrilio.yptb.common.widget.HorizontalItemDecoration
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.home.databinding.FragmentLumaoIndexBinding
import com.lanrilio.yptb.home.view.adapter.ClassifyProductAdapter
import com.lanrilio.yptb.home.view.adapter.NativeRenderAdapter
import com.lanrilio.yptb.home.view.adapter.PddProductAdapter
import com.lanrilio.yptb.home.view.adapter.TimeRecommendProductAdapter
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModel
import com.lanrilio.yptb.home.viewmodel.LuMaoViewModelFactory
import com.lanrilio.yptb.res.R.drawable
import com.lanrilio.yptb.res.bean.Classify
import com.lanrilio.yptb.res.bean.createClassifyList
import com.zhpan.bannerview.BannerViewPager
import event.EventMessage
import app.util.ImageLoader
import app.util.KvStore
import app.util.UserSession

class LuMaoIndexFragment : BaseRefreshFragment<FragmentLumaoIndexBinding, LuMaoViewModel, Any>() {
    /**
     * Assigned in initView from the binding's banner view; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<Classify>
    /**
     * The adapters are lazy singletons per fragment, so the listeners set in setupRefresh and the
     * lists built in initView share one instance whatever order those run in.
     */
    private val pddProductAdapter by lazy {
        PddProductAdapter()
    }
    private val timeRecommendProductAdapter by lazy {
        TimeRecommendProductAdapter()
    }
    private val classifyProductAdapter by lazy {
        ClassifyProductAdapter()
    }

    override fun setupRefresh() {
        super.setupRefresh()
        // The position indexes the same adapter's items, so the routed "goods" object is exactly
        // the tapped row.
        pddProductAdapter.setOnItemClickListener { _, view, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", pddProductAdapter.items[position])
                .navigation(this)
        }
        timeRecommendProductAdapter.setOnItemClickListener { adapter, view, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", timeRecommendProductAdapter.items[position])
                .navigation(this)
        }
        // Category taps use a different route and pass the item under "classify" instead of
        // "goods".
        classifyProductAdapter.setOnItemClickListener { _, view, position ->
            TheRouter.build("/module_home/product_classify")
                .withObject("classify", classifyProductAdapter.items[position])
                .navigation(this)
        }
        // If binding is null here, none of the header listeners are attached.
        binding?.apply {
            layoutSearch.setOnClickListener {
                TheRouter.build("/module_home/douJinProductSearch")
                    .navigation(this@LuMaoIndexFragment)
            }
            ivUserHead.setOnClickListener {
                TheRouter.build("/module_mine/personInfo")
                    .navigation(this@LuMaoIndexFragment)
            }
            layoutNewProduct.setOnClickListener {
                TheRouter.build("/module_home/douJinNewProduct")
                    .navigation(this@LuMaoIndexFragment)
            }
            btnLogin.setOnClickListener {
                TheRouter.build("/module_login/login")
                    .navigation(this@LuMaoIndexFragment)
            }
        }
    }

    /**
     * Needs binding to exist, since the !! throws if it is null. The cast is unchecked because
     * generics are erased, and it matches this fragment's Any item type.
     */
    override fun createRefreshHolder(): RefreshHolder {
        return RefreshHolder(
            binding?.refreshLayout!!,
            pddProductAdapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    /**
     * The anti-cheat check runs only for a logged-in user, but the refresh is requested every
     * time.
     */
    override fun loadData() {
        if (UserSession.isLoggedIn()) {
            viewModel.checkAntiCheatDevice()
        }
        viewModel.requestRefresh()
    }

    /**
     * The product list itself is handed to the base class as content, whereas
     * ProductSearchFragment hands over its refresh layout.
     */
    override fun getContentView(): View? {
        return binding?.rvPddProduct
    }

    override fun initView() {
        // Lets ImmersionBar offset the title bar so it clears the status bar.
        ImmersionBar.setTitleBar(
            this,
            binding?.titleBar
        )
        binding?.apply {
            // Unchecked cast, so the banner's data is read as Classify items.
            mViewPager = bannerViewPager as BannerViewPager<Classify>
            mViewPager.apply {
                // 设置adapter
                setAdapter(NativeRenderAdapter(hostActivity!!))
                setLifecycleRegistry(lifecycle)
                // A page tap sends that page's optId to the view model, and the answer comes back
                // through rpPromotionUrlLiveData, observed in initData.
                setOnPageClickListener { _, position ->
                    viewModel.generateRpPromotionUrl(data[position].optId)
                }
            }.create()
            // The banner gets exactly one hard-coded entry, so it shows a single page.
            val classifyList = ArrayList<Classify>()
            classifyList.add(Classify(drawable.ic_red_packet, "红包奖励", 23))
            mViewPager.refreshData(
                classifyList
            )
            // This sets the starting state from the stored session; onEvent later switches the
            // same two layouts.
            if (UserSession.isLoggedIn()) {
                layoutUserInfo.visibility = View.VISIBLE
                layoutLogin.visibility = View.GONE
            } else {
                layoutUserInfo.visibility = View.GONE
                layoutLogin.visibility = View.VISIBLE
            }
            // The main product list scrolls vertically and is the list the refresh holder pages
            // into.
            rvPddProduct.layoutManager = LinearLayoutManager(context)
            rvPddProduct.adapter = pddProductAdapter
            rvTimeRecommend.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // 创建并添加 ItemDecoration
            val firstPadding = resources.getDimensionPixelSize(dimen.first_padding)
            val normalPadding = resources.getDimensionPixelSize(dimen.normal_padding)
            val itemDecoration = HorizontalItemDecoration(firstPadding, normalPadding)
            rvTimeRecommend.addItemDecoration(itemDecoration)
            rvTimeRecommend.adapter = timeRecommendProductAdapter
            rvClassify.isNestedScrollingEnabled = false
            // The span count of 4 must match the 4 given to GrideItemDecoration, or the spacing
            // would be computed for the wrong column count.
            rvClassify.layoutManager = GridLayoutManager(hostActivity, 4)
            // 创建并添加 ItemDecoration
            val classifyDecoration = GrideItemDecoration(4, firstPadding, true)
            rvClassify.addItemDecoration(classifyDecoration)
            rvClassify.adapter = classifyProductAdapter
        }
        // The categories come from a static list, submitted once and outside the binding block, so
        // this runs even when binding is null.
        classifyProductAdapter.submitList(createClassifyList())
    }

    override fun initData() {
        // Each user info emission reloads the avatar and stores invitedNo under the "userId" key,
        // overwriting any earlier value.
        viewModel.userInfoLiveData.observe(this) {
            binding?.apply {
                val avatar = it.avatar
                ImageLoader.loadImage(requireContext(), avatar, ivUserHead)
            }
            KvStore.instance.putValue("userId", it.invitedNo)
        }
        // Each emission replaces the whole strip's content through submitList.
        viewModel.recommendListEvent.observe(this) {
            timeRecommendProductAdapter.submitList(it)
        }
        viewModel.rpPromotionUrlLiveData.observe(this) {
            // Uses only the first entry of url_list; an empty list opens nothing.
            if (it.url_list.isEmpty()) return@observe
            TheRouter.build("/module_web/webMain")
                .withString("url", it.url_list[0].mobile_url)
                .navigation(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lumao_index
    }

    override fun getViewModelClass(): Class<LuMaoViewModel> {
        return LuMaoViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.obtain(hostApplication)
    }

    /**
     * super always runs, but the layout changes below happen only while isActiveFragment() is
     * true; an inactive fragment keeps its old state.
     */
    public override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
        if (isActiveFragment()) {
            // 4001 and 1001 show the login prompt, 1000 shows the user area
            if (event?.code == 4001) {
                binding?.apply {
                    layoutUserInfo.visibility = View.GONE
                    layoutLogin.visibility = View.VISIBLE
                }
            } else if (event?.code == 1001) {
                binding?.apply {
                    layoutUserInfo.visibility = View.GONE
                    layoutLogin.visibility = View.VISIBLE
                }
            } else if (event?.code == 1000) {
                binding?.apply {
                    layoutUserInfo.visibility = View.VISIBLE
                    layoutLogin.visibility = View.GONE
                }
                // This repeats the guard from loadData, so a login event re-runs the anti-cheat
                // check only when a session actually exists.
                if (UserSession.isLoggedIn()) {
                    viewModel.checkAntiCheatDevice()
                }
            }
        }
    }
}
