/*
 * Shows a centered location-permission tip dialog whose title and close icon are routed through
 * the base builder's click handling into onClick. Tapping the title dismisses the dialog and then
 * calls the listener's onSetting, while tapping close only dismisses it.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.util.ImageLoader
import com.lanrilio.yptb.common.databinding.LocationTipPermissionBinding

class LocationPermissionDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var binding: LocationTipPermissionBinding =
            LocationTipPermissionBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(binding.root)
            setAnimStyle(-1)
            setGravity(Gravity.CENTER)
            // Registering both views here is what makes their taps reach onClick below.
            setOnClickListener(binding.textTitle, binding.imageClose)
        }

        fun setImageDrawable(drawable: Int): Builder {
            ImageLoader.loadImage(context, drawable, binding.ivAnim)
            return this
        }

        private var mListener: OnClickListener? = null
        fun setListener(listener: OnClickListener?): Builder {
            mListener = listener
            return this
        }

        interface OnClickListener {
            /**
             * 点击进入页面
             */
            fun onSetting()
        }

        override fun onClick(view: View) {
            if (view == this.binding.textTitle) {
                dismiss()
                // This runs after dismiss, so with no listener set the tap just closes the dialog.
                mListener?.onSetting()
            } else if (view == this.binding.imageClose) {
                dismiss()
            }
        }
    }
}
