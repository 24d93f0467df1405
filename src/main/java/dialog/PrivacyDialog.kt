/*
 * Builds a consent dialog, calling setCancelable(false), whose body text gets two clickable spans.
 * One span covers the service title and the other the policy title. All four user actions go to a
 * single PrivacyDialogListener set through setListener. The agree and disagree buttons dismiss the
 * dialog before calling it.
 */
package dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.lanrilio.yptb.common.widget.BaseDialog
import com.lanrilio.yptb.launcher.databinding.DialogPrivacyBinding
import com.lanrilio.yptb.res.R

/**
 * Asks for consent to the service agreement and the privacy policy; the two titles in the text
 * open those documents.
 */
class PrivacyDialog(context: Context) : BaseDialog.Builder<PrivacyDialog>(context) {
    interface PrivacyDialogListener {
        fun onServiceClick()
        fun onPrivacyClick()
        fun onAgreeClick()
        fun onDisagreeClick()
    }

    private val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setListener is called; before then, the buttons still dismiss the dialog but
     * notify no one.
     */
    private var listener: PrivacyDialogListener? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        val text = context.getString(R.string.privacy_content)
        val service = context.getString(R.string.privacy_service)
        val privacy = context.getString(R.string.privacy_policy)
        val spannable = SpannableString(text)
        link(spannable, text, service) { listener?.onServiceClick() }
        link(spannable, text, privacy) { listener?.onPrivacyClick() }
        binding.contentText.text = spannable
        // Without LinkMovementMethod, the TextView would not deliver clicks to the ClickableSpans.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.confirmText.setOnClickListener {
            dismiss()
            listener?.onAgreeClick()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
            listener?.onDisagreeClick()
        }
    }

    private fun link(spannable: SpannableString, text: String, title: String, onClick: () -> Unit) {
        // Links only the first occurrence. With the text "See Terms here" and the title "Terms",
        // start is 4 and the span covers 4 to 9. If the title is absent, indexOf gives -1 and
        // setSpan throws, so privacy_content must contain both titles.
        val start = text.indexOf(title)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setListener(listener: PrivacyDialogListener): PrivacyDialog = apply { this.listener = listener }
}
