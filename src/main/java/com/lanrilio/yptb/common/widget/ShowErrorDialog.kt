/*
 * Builds an error dialog from an inflated error layout that cannot be cancelled, and offers a
 * setter for its message.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.lanrilio.yptb.common.databinding.DialogErrorBinding

/** Tells the user an error the backend sent; its confirm button is R.id.tv_confirm. */
class ShowErrorDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Property initializers run before init, so the binding already exists when init passes
         * its root to setContentView.
         */
        private val binding = DialogErrorBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(binding.root)
            setCancelable(false)
        }

        /**
         * Writes straight to the inflated view, so it works before or after create.
         */
        fun setMessage(message: String?): Builder = apply { binding.tvContent.text = message }
    }
}
