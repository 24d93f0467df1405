/*
 * Shows a full-screen, dimmed dialog with a subtitle supplied by the caller. Its only exit is its
 * button, because setCancelable(false) is applied when the dialog is built. setContent fills the
 * subtitle and returns the builder for chaining.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.lanrilio.yptb.common.databinding.DialogDeviceErrorBinding
import app.util.DisplayUtils

class DeviceErrorDialog {
    @Suppress("unused")
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val binding: DialogDeviceErrorBinding =
            DialogDeviceErrorBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(binding.root)
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setHeight(DisplayUtils.getRealScreenHeight(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            // This button is the one way out of the dialog, and it dismisses without notifying
            // anyone.
            binding.button.setOnClickListener { dismiss() }
        }

        fun setContent(content: String): Builder {
            binding.subtitleText.text = content
            return this
        }
    }
}
