/*
 * Builds a full-screen, non-cancelable dialog with a title, a message and one confirm button. The
 * Builder inflates its layout and sets size, animation and dimming when it is constructed. Callers
 * add text with setContent and must register a listener with setOnItemClickListener before the
 * confirm button can be tapped.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.lanrilio.yptb.common.databinding.DialogClickBinding
import app.util.DisplayUtils

class ClickDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding: DialogClickBinding = DialogClickBinding.inflate(LayoutInflater.from(context))
        /**
         * Has no default: tapping confirm before setOnItemClickListener throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var onItemClick: OnItemClickListener

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        fun setContent(title: String?, message: String?): Builder {
            binding.titleText.text = title
            binding.messageText.text = message
            return this
        }

        init {
            setContentView(binding.root)
            // Width and height come from the real screen size, so the dialog covers the whole
            // display.
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setHeight(DisplayUtils.getRealScreenHeight(context))
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            binding.confirmButton.setOnClickListener(
                 {
                    // Dismisses first, then reports the tap to the listener.
                    dismiss()
                    onItemClick.onAgreeClick()
                }
            )
        }
        interface OnItemClickListener{
            fun onAgreeClick()
        }
    }
}
