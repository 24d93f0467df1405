/*
 * Collects a content view, window size, gravity, animation, dimming, cancel rules and listeners in
 * a Builder, then turns them into one dialog inside create and caches it. Subclass builders, such
 * as the wait and error dialogs, set their content in init and then use the same create, show and
 * dismiss path. Settings are read only by the first create. Changes made after the first create or
 * show are never applied, because later calls return the cached dialog.
 */
package com.lanrilio.yptb.common.widget

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog

/**
 * The app's dialog: a window that a [Builder] fills with one content view and sizes.
 */
open class BaseDialog(context: Context) : AppCompatDialog(context) {

    interface OnShowListener {
        fun onShow(dialog: BaseDialog)
    }

    interface OnDismissListener {
        fun onDismiss(dialog: BaseDialog)
    }

    interface OnClickListener<V : View> {
        fun onClick(dialog: BaseDialog?, view: V)
    }

    /**
     * Each setter returns this cast to B, so a subclass declared as Builder<Itself> keeps its own
     * type through a call chain. The cast is unchecked, so B must be that subclass.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) : View.OnClickListener {
        /**
         * The first create sets this, and every later create returns it. Until then it is null,
         * which makes dismiss do nothing and isShowing false.
         */
        private var dialog: BaseDialog? = null
        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var gravity = 0
        private var animStyle = 0
        private var dimEnabled = true
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private val showListeners = ArrayList<OnShowListener>()
        private val dismissListeners = ArrayList<OnDismissListener>()
        /**
         * Keyed by view id. Registering the same id again replaces the earlier listener.
         */
        private val clickListeners = SparseArray<OnClickListener<View>>()

        fun setContentView(view: View): B = apply { contentView = view } as B
        fun setWidth(width: Int): B = apply { this.width = width } as B
        fun setHeight(height: Int): B = apply { this.height = height } as B
        fun setGravity(gravity: Int): B = apply { this.gravity = gravity } as B
        fun setAnimStyle(style: Int): B = apply { animStyle = style } as B
        fun setBackgroundDimEnabled(enabled: Boolean): B = apply { dimEnabled = enabled } as B
        fun setCancelable(cancelable: Boolean): B = apply { this.cancelable = cancelable } as B
        fun setCanceledOnTouchOutside(cancel: Boolean): B = apply { canceledOnTouchOutside = cancel } as B
        fun addOnShowListener(listener: OnShowListener): B = apply { showListeners.add(listener) } as B
        fun addOnDismissListener(listener: OnDismissListener): B = apply { dismissListeners.add(listener) } as B

        /** Calls [listener] when the content's view [id] is clicked. */
        fun <V : View> setOnClickListener(id: Int, listener: OnClickListener<V>): B =
            apply { clickListeners.put(id, listener as OnClickListener<View>) } as B

        /** Sends clicks on [views] to this builder's [onClick]. */
        fun setOnClickListener(vararg views: View): B = apply { views.forEach { it.setOnClickListener(this) } } as B

        /**
         * Empty here. Views passed to the vararg setOnClickListener call this method, so a
         * subclass overrides it to react to those clicks.
         */
        override fun onClick(view: View) {}

        /** Builds the dialog once; later calls hand back the same one. */
        open fun create(): BaseDialog {
            dialog?.let { return it }
            // Content is required. Without it this throws IllegalArgumentException and no dialog
            // is cached.
            val content = contentView ?: throw IllegalArgumentException("setContentView first")
            val d = BaseDialog(context)
            d.setContentView(content)
            d.setCancelable(cancelable)
            // Outside taps can cancel only if the dialog is cancelable at all. For example,
            // cancelable false with canceledOnTouchOutside true gives false.
            d.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
            // If window is null, size, gravity, animation and dimming are all skipped.
            d.window?.let { window ->
                window.setLayout(width, height)
                // 0 means unset, so the window keeps its theme's value; animStyle follows the same
                // rule.
                if (gravity != 0) window.setGravity(gravity)
                if (animStyle != 0) window.setWindowAnimations(animStyle)
                if (!dimEnabled) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            // Each id is looked up once, here in the content view. An id that is not found is
            // skipped. Click listeners added after create are never wired.
            for (i in 0 until clickListeners.size()) {
                val listener = clickListeners.valueAt(i)
                content.findViewById<View>(clickListeners.keyAt(i))?.setOnClickListener { listener.onClick(d, it) }
            }
            // The lists are read when each event fires, so show and dismiss listeners added after
            // create still run, in the order they were added.
            d.setOnShowListener { showListeners.forEach { it.onShow(d) } }
            d.setOnDismissListener { dismissListeners.forEach { it.onDismiss(d) } }
            dialog = d
            return d
        }

        open fun show(): BaseDialog = create().also { it.show() }

        fun dismiss() {
            dialog?.dismiss()
        }

        /** The activity the dialog shows over. */
        val activity: Activity
            get() = context as Activity

        val isShowing: Boolean
            get() = dialog?.isShowing == true
    }
}
