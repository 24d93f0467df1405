/*
 * Builds a cancelable, dimmed dialog that shows a 300×300 barcode bitmap made by the scan kit's
 * ScanUtil from an invite link carrying the app's package name and the stored userId.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import app.util.KvStore
import com.huawei.hms.hmsscankit.ScanUtil
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.databinding.DialogInviteCodeBinding

class InviteCodeDialog {
    /**
     * A null context fails at once on the non-null assertion.
     */
    class Builder(context: Context?) : BaseDialog.Builder<Builder>(context!!) {
        private var binding: DialogInviteCodeBinding = DialogInviteCodeBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(binding.root)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(true)
            setCancelable(true)

            // The bitmap is rendered once in init, and a missing userId leaves that link segment
            // empty.
            binding.iconImage.setImageBitmap(
                ScanUtil.buildBitmap(
                    "https://invite.example/app/${App.instance.packageName}/${KvStore.instance.getValue("userId", "")}",
                    3,
                    300,
                    300,
                    null
                )
            )
        }
    }
}
