/*
 * Keeps one shared, file-level list of FragmentTouchListener objects that callers add to and
 * remove from.
 */
@file:JvmName("FragmentTouchListenerKt")

package com.lanrilio.yptb.common.widget

val mFragmentTouchListeners = arrayListOf<FragmentTouchListener>()

fun registerFragmentTouchListener(listener: FragmentTouchListener) {
    mFragmentTouchListeners.add(listener)
}

fun unRegisterFragmentTouchListener(listener: FragmentTouchListener) {
    mFragmentTouchListeners.remove(listener)
}
