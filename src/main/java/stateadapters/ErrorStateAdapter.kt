/*
 * The error state, inflating the common error layout once per adapter.
 */
package stateadapters

import com.lanrilio.yptb.common.R
import pagestate.StateAdapter

class ErrorStateAdapter : StateAdapter() {
    override fun getLayoutId() = R.layout.common_layout_error
}
