/*
 * Shows a full-width bottom dialog with no dim that is cancelable by the user. Each of its two
 * text buttons calls the matching listener method and then dismisses, so setOnItemClickListener
 * must be called before either button is tapped.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.lanrilio.yptb.common.databinding.DialogShareBinding
import com.lanrilio.yptb.common.widget.action.AnimAction
import app.util.DisplayUtils

class ShareDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private lateinit var binding: DialogShareBinding

        private lateinit var onItemClick: OnItemClickListener

        init {
            binding = DialogShareBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            setWidth(DisplayUtils.getRealScreenWidth(context))
            setGravity(Gravity.BOTTOM)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setBackgroundDimEnabled(false)
            setCancelable(true)
            binding.textPrimary.setOnClickListener {
                // onItemClick is lateinit, so it must already be set at click time or the access
                // throws.
                onItemClick.onWechat()
                dismiss()
            }
            binding.textSecondary.setOnClickListener {
                onItemClick.onWechatCircle()
                dismiss()
            }
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {
            fun onWechat()

            fun onWechatCircle()
        }
    }
}
