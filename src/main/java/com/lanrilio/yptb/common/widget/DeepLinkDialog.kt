/*
 * Builds a dimmed, screen-wide dialog that shows a message and a footer. Its confirm button
 * dismisses the dialog and then notifies the caller's listener, while tapping the title only
 * dismisses it. Callers chain setContent and setOnItemClickListener on the Builder, and both
 * return the same instance.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.lanrilio.yptb.common.databinding.DialogDeepLinkBinding
import app.util.DisplayUtils

class DeepLinkDialog {

    @Suppress("unused", "DEPRECATION")
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val binding: DialogDeepLinkBinding =
            DialogDeepLinkBinding.inflate(LayoutInflater.from(context))

        /**
         * Set through setOnItemClickListener. Because it is lateinit, it must be assigned before
         * the confirm button is tapped, since the click handler reads it.
         */
        private lateinit var onItemClick: OnItemClickListener

        init {
            setContentView(binding.root)
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            binding.confirmButton.setOnClickListener {
                dismiss()
                onItemClick.onAgreeClick()
            }
            binding.titleText.setOnClickListener {
                dismiss()
            }
        }

        /**
         * Either text may be null, and it is assigned to the views as given.
         */
        fun setContent(message: String?, footer: String?): Builder {
            binding.messageText.text = message
            binding.footerText.text = footer
            return this
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {

            /**
             * 同意
             */
            fun onAgreeClick()
        }
    }
}
