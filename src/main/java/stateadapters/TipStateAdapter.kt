/*
 * Its layout is the common blank one, which no other adapter here uses.
 */
package stateadapters

import com.lanrilio.yptb.common.R
import pagestate.StateAdapter

/** The tip state: its layout holds the tip text R.id.tv_tip. */
class TipStateAdapter : StateAdapter() {
    override fun getLayoutId() = R.layout.common_layout_blank
}
