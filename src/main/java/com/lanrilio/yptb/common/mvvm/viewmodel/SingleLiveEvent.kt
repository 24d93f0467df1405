/*
 * LiveData that delivers each value at most once. Every observer is wrapped so that it fires only
 * if it can atomically clear the pending flag. With several observers, only one receives a given
 * value, and an observer that subscribes again does not get the old value replayed. postValue ends
 * in setValue on the main thread, so it sets the flag too.
 */
package com.lanrilio.yptb.common.mvvm.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    // Set on each new value, cleared by the first observer that receives it
    private val pending = AtomicBoolean(false)

    public override fun setValue(t: T?) {
        // The flag is set before dispatch so the wrapped observers see it while super.setValue
        // delivers.
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> {
            if (pending.compareAndSet(true,false)){
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    fun call() {
        // A null value is still delivered once as an event.
        value = null
    }

    @MainThread
    fun clear() {
        value = null
    }
}
