/*
 * The page view moves into a FrameLayout that takes its index and layout params in the parent. It
 * therefore keeps its place, while one state view at a time lies above it in the frame, tracked in
 * current.
 */
package pagestate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows one state over a page's view, or the view itself (success). The view is moved into a
 * frame that takes its place in its parent; a tap on a state view asks for a retry.
 */
class LoadingManager(
    private val target: View,
    adapters: List<StateAdapter>,
    private val onRetry: (View) -> Unit
) {
    /**
     * Keyed by each adapter's exact class, so a lookup by a superclass finds nothing.
     */
    private val adapters = adapters.associateBy { it.javaClass }
    private val frame = FrameLayout(target.context)
    private var current: View? = null

    init {
        // The page view must already be attached to a ViewGroup parent, or this cast throws.
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeView(target)
        frame.addView(target, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(frame, index, params)
    }

    fun showCallback(state: Class<out StateAdapter>) {
        val adapter = adapters[state] ?: return
        val view = adapter.getView(target.context)
        // Asking again for the state that is already shown changes nothing.
        if (current !== view) {
            // The old state view leaves the frame first. A cached view still held by another frame
            // is then detached, since a view can have only one parent.
            current?.let { frame.removeView(it) }
            (view.parent as? ViewGroup)?.removeView(view)
            view.setOnClickListener { onRetry(it) }
            frame.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            current = view
        }
    }

    fun showSuccess() {
        current?.let { frame.removeView(it) }
        current = null
    }

    /** Lets [bind] fill in the view of [state] before it is shown. */
    fun setCallback(state: Class<out StateAdapter>, bind: (Context, View) -> Unit) {
        val adapter = adapters[state] ?: return
        bind(target.context, adapter.getView(target.context))
    }
}
