/*
 * The loading state, inflating the common loading layout once per adapter.
 */
package stateadapters

import com.lanrilio.yptb.common.R
import pagestate.StateAdapter

class LoadingStateAdapter : StateAdapter() {
    override fun getLayoutId() = R.layout.common_layout_loading
}
