/*
 * A ViewPager whose paging swipes are off by default: while mNoScroll is true it neither
 * intercepts nor consumes touches, so child views still receive them.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    /**
     * Both constructors throw at once when given a null context.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var mNoScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (mNoScroll) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (mNoScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    /**
     * Pass false to restore normal swiping.
     */
    fun setNoScroll(noScroll: Boolean) {
        mNoScroll = noScroll
    }

}
