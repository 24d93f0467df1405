/*
 * Adapts a View, or another RefreshComponent, into a SmartRefreshLayout header or footer by
 * forwarding each refresh callback to the wrapped component. Every forwarding method skips the
 * call when there is no component or the component is this object. When a footer wraps a
 * MatchLayout header, or a header wraps a MatchLayout footer, the wrapped view is flipped
 * vertically and state changes are converted to the other side's states. Without a component, the
 * wrapped view's layout params decide the background and spinner style.
 */
package ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Target of forwarded calls: the wrapped view itself when it is a RefreshComponent, null for a
     * plain view, or whatever the two-argument constructor was given.
     */
    public RefreshComponent component;
    /**
     * Cached spinner style; null means getSpinnerStyle still has to work it out.
     */
    public SpinnerStyle spinnerStyle;
    public View wrappedView;

    public RefreshComponentWrapper(View wrapper) {
        // A view that already implements RefreshComponent serves as both the view and the
        // forwarding target; any other view gets no component.
        this(wrapper, (wrapper instanceof RefreshComponent) ? (RefreshComponent) wrapper : null);
    }

    public RefreshComponentWrapper(View wrappedView, RefreshComponent wrapper) {
        super(wrappedView.getContext(), null, 0);
        this.spinnerStyle = null;
        this.wrappedView = wrappedView;
        this.component = wrapper;
        // A footer wrapping a MatchLayout header, or a header wrapping a MatchLayout footer, gets
        // its view flipped with scaleY -1 so it draws facing the other edge. A null component
        // fails both instanceof tests and is never dereferenced.
        if (!(this instanceof RefreshFooter) || !(wrapper instanceof RefreshHeader) || wrapper.getSpinnerStyle() != SpinnerStyle.MatchLayout) {
            if ((this instanceof RefreshHeader) && (wrapper instanceof RefreshFooter) && wrapper.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
                wrapper.getView().setScaleY(-1.0f);
            }
        } else {
            wrapper.getView().setScaleY(-1.0f);
        }
    }

    /**
     * Inflation path with no wrapped view or component, so every call falls back to this object's
     * own defaults.
     */
    public RefreshComponentWrapper(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.spinnerStyle = null;
    }

    @Override
    public void onStartAnimator(RefreshLayout layoutInfo, int headerHeight, int extraSpace) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onStartAnimator(layoutInfo, headerHeight, extraSpace);
        }
    }

    public boolean setNoMoreData(boolean noMoreData) {
        RefreshComponent refreshComponent = this.component;
        // Only a footer component can record no-more-data; any other case returns false.
        return (refreshComponent instanceof RefreshFooter) && ((RefreshFooter) refreshComponent).setNoMoreData(noMoreData);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onHorizontalDrag(percent, offset, headerHeight);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        RefreshComponent refreshComponent = this.component;
        return refreshComponent != null && refreshComponent != this && refreshComponent.isSupportHorizontalDrag();
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int extraSpace) {
        // When forwarding, the component handles its own setup. Only a bare wrapped view asks the
        // kernel to draw the background colour from its SmartRefreshLayout layout params.
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onInitialized(kernel, headerHeight, extraSpace);
            return;
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    /**
     * Two components are equal when they expose the same view, so a wrapper and a component
     * returning that same view compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layoutInfo, boolean success) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            return refreshComponent.onFinish(layoutInfo, success);
        }
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout layoutInfo, RefreshState oldState, RefreshState newState) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            // A footer wrapping a header converts footer states with toHeader, and a header
            // wrapping a footer converts header states with toFooter. The wrapped component then
            // only sees states for the side it was written for.
            if ((this instanceof RefreshFooter) && (refreshComponent instanceof RefreshHeader)) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if ((this instanceof RefreshHeader) && (refreshComponent instanceof RefreshFooter)) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            OnStateChangedListener stateChangeListener = this.component;
            if (stateChangeListener != null) {
                stateChangeListener.onStateChanged(layoutInfo, oldState, newState);
            }
        }
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order is the cached value, the component's style, the SmartRefreshLayout
        // params style, the first scaling style when the height is 0 or MATCH_PARENT, and finally
        // Translate. Every result except the component's is cached.
        SpinnerStyle spinnerStyle = this.spinnerStyle;
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            return refreshComponent.getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                this.spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (this.spinnerStyle != null) {
                    return this.spinnerStyle;
                }
            }
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                // SpinnerStyle.values is scanned in declared order, so the first style with scale
                // set wins.
                for (SpinnerStyle style : SpinnerStyle.values) {
                    if (style.scale) {
                        this.spinnerStyle = style;
                        return style;
                    }
                }
            }
        }
        this.spinnerStyle = SpinnerStyle.Translate;
        return this.spinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        // Returns this when nothing was wrapped, as with the inflation constructor.
        View view = this.wrappedView;
        return view == null ? this : view;
    }

    @Override
    public void onReleased(RefreshLayout layoutInfo, int headerHeight, int maxDragHeight) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onReleased(layoutInfo, headerHeight, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        RefreshComponent refreshComponent = this.component;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.setPrimaryColors(colors);
        }
    }
}
