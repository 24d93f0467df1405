/*
 * The empty state, inflating the common empty layout once per adapter.
 */
package stateadapters

import com.lanrilio.yptb.common.R
import pagestate.StateAdapter

class EmptyStateAdapter : StateAdapter() {
    override fun getLayoutId() = R.layout.common_layout_empty
}
