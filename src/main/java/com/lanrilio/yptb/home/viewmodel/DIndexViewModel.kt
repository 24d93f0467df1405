/*
 * Pairs a HomeRepository with one lazily created, untyped MutableLiveData.
 */
package com.lanrilio.yptb.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel
import repository.HomeRepository

class DIndexViewModel(application: Application, model: HomeRepository) : BaseViewModel<HomeRepository>(application, model)  {
    /**
     * This is a Lazy wrapper, not a delegate, so callers read liveData.value to reach the
     * MutableLiveData.
     */
    val liveData = lazy { MutableLiveData<Any>() }
}
