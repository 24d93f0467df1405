/*
 * Holds window animation style ids that can be passed to Builder.setAnimStyle.
 */
package com.lanrilio.yptb.common.widget.action

/** The window animations a dialog can take. */
interface AnimAction {
    companion object {
        /** Slides in from the bottom edge. */
        val ANIM_BOTTOM = android.R.style.Animation_InputMethod
    }
}
