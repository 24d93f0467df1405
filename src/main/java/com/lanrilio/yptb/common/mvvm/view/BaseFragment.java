/*
 * Gives subclass fragments a bound view and a shared set-up path. onCreateView inflates the layout
 * through data binding. onViewCreated registers on the EventBus, runs PageInitializer, wraps the
 * content view in a LoadingManager when it has a parent, then calls the hooks. Each state method
 * first dismisses dialogs, which also shows success on the manager, and then switches to its own
 * state. onDestroyView unregisters and drops the binding and manager, so isReady turns false.
 */
package com.lanrilio.yptb.common.mvvm.view;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import provider.PageInitializer;
import com.lanrilio.yptb.common.R;
import event.EventMessage;
import pagestate.LoadingConfig;
import pagestate.LoadingManager;
import kotlin.Unit;
import stateadapters.EmptyStateAdapter;
import stateadapters.ErrorStateAdapter;
import stateadapters.LoadingStateAdapter;
import stateadapters.TipStateAdapter;

/**
 * The base of the app's fragments: binds the layout, joins the event bus, and shows the loading
 * states over {@link #getContentView()}. Set-up runs in this order once the view exists:
 * initialize, setupRefresh, initView, bindListeners, updateLoginState, loadData.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; getBinding returns null outside that span.
     */
    private DB binding;
    /**
     * Null when getContentView gives null or a view with no parent, and again after onDestroyView;
     * every state method checks it.
     */
    private LoadingManager loadingManager;
    private final LoadingStateAdapter loadingState = new LoadingStateAdapter();
    private final EmptyStateAdapter emptyState = new EmptyStateAdapter();
    private final ErrorStateAdapter errorState = new ErrorStateAdapter();
    private final TipStateAdapter tipState = new TipStateAdapter();

    public abstract int getLayoutId();

    /** The view the loading states cover; null shows none. */
    public View getContentView() {
        return null;
    }

    public DB getBinding() {
        return binding;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Application getHostApplication() {
        return requireActivity().getApplication();
    }

    /** True once the view is bound and not yet destroyed. */
    public boolean isReady() {
        return binding != null;
    }

    /** True while the fragment is shown to the user. */
    public boolean isActiveFragment() {
        return isReady() && isResumed() && !isHidden();
    }

    protected void initialize() {
    }

    protected void setupRefresh() {
    }

    protected void initView() {
    }

    protected void bindListeners() {
    }

    protected void updateLoginState() {
    }

    protected void loadData() {
    }

    protected void onVisible() {
    }

    protected void onFragmentResume() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view lifecycle owner, so observers tied to the layout stop once the view is
        // destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so each view creation registers exactly
        // once.
        EventBus.getDefault().register(this);
        PageInitializer.INSTANCE.setup(this);
        View content = getContentView();
        // Only a content view that already has a parent is wrapped; otherwise loadingManager stays
        // null and the state methods skip it.
        if (content != null && content.getParent() != null) {
            loadingManager = new LoadingConfig.Builder()
                    .addCallback(loadingState)
                    .addCallback(emptyState)
                    .addCallback(errorState)
                    .addCallback(tipState)
                    .build()
                    .register(content, v -> {
                        dismissAndClear();
                        loadData();
                        return Unit.INSTANCE;
                    });
        }
        // The hooks run after the manager exists, so loadData may call the state methods straight
        // away.
        initialize();
        setupRefresh();
        initView();
        bindListeners();
        updateLoginState();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
        onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        loadingManager = null;
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
    }

    public void showWaitDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showWaitDialog();
        }
    }

    public void dismissAllDialogs() {
        if (loadingManager != null) {
            loadingManager.showSuccess();
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).dismissAllDialogs();
        }
    }

    /**
     * Ends on the loading state: dismissAllDialogs first sets success, then LoadingStateAdapter
     * replaces it.
     */
    public void dismissAndClear() {
        dismissAllDialogs();
        if (loadingManager != null) {
            loadingManager.showCallback(LoadingStateAdapter.class);
        }
    }

    /**
     * Dialogs are dismissed first, so the host's wait dialog is closed before the empty state
     * shows.
     */
    public void showEmpty() {
        dismissAllDialogs();
        if (loadingManager != null) {
            loadingManager.showCallback(EmptyStateAdapter.class);
        }
    }

    public void showError() {
        dismissAllDialogs();
        if (loadingManager != null) {
            loadingManager.showCallback(ErrorStateAdapter.class);
        }
    }

    public void showTip(Object message) {
        dismissAllDialogs();
        if (loadingManager != null) {
            // The callback is set again on each call, so the latest message replaces the earlier
            // one; the tip view must contain tv_tip, and a null message sets null text.
            loadingManager.setCallback(TipStateAdapter.class, (context, view) -> {
                ((TextView) view.findViewById(R.id.tv_tip)).setText(message == null ? null : message.toString());
                return Unit.INSTANCE;
            });
            loadingManager.showCallback(TipStateAdapter.class);
        }
    }
}
