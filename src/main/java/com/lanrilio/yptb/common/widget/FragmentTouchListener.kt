/*
 * A callback for raw touch events. The event may be null, and each call returns a Boolean result.
 */
package com.lanrilio.yptb.common.widget

import android.view.MotionEvent

/**
 * Sees each touch of the screen that registered it (see registerFragmentTouchListener).
 */
interface FragmentTouchListener {
    fun onTouchEvent(event: MotionEvent?): Boolean
}
