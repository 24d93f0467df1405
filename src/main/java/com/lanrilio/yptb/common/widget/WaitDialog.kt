/*
 * Shows a progress spinner with no dim and no cancel. Because cancelable is false, create also
 * turns off cancelling on outside touch, so the caller must call dismiss.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.widget.ProgressBar

/** The wait dialog: a spinner that a request shows while it runs. */
class WaitDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(ProgressBar(context))
            setBackgroundDimEnabled(false)
            setCancelable(false)
        }
    }
}
