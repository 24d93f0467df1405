// Stand-in for BannerViewPager: a ViewPager2 over the adapter's data that turns pages on its own and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * No page indicator is drawn here, unlike BannerViewPager, which shows one by default.
 */
public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 pager;
    private final Runnable pageTurner = this::turnPage;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Turning stops while the owner is paused and starts again when it resumes. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void create() {
        adapter.clickListener = clickListener;
        pager.setAdapter(adapter);
        startLoop();
    }

    public void refreshData(List<T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return adapter.data;
    }

    public void startLoop() {
        stopLoop();
        if (adapter != null && adapter.getItemCount() > 1) postDelayed(pageTurner, INTERVAL_MS);
    }

    public void stopLoop() {
        removeCallbacks(pageTurner);
    }

    private void turnPage() {
        // From the last page, this scrolls back through every page to the first, where
        // BannerViewPager's default loop keeps moving forward.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
        startLoop();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }
}
