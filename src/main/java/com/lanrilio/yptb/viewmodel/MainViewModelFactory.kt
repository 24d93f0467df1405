/*
 * Supplies MainViewModel instances, each with its own new AppViewModel, through a factory held
 * once per process.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wallet.AppViewModel

class MainViewModelFactory(private var application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself still yields a
        // MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(application, AppViewModel(application)) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        @Volatile
        private var instance: MainViewModelFactory? = null

        fun getInstance(application: Application): MainViewModelFactory {
            // Double-checked locking: the volatile field lets the unlocked check see a finished
            // instance; the Application from the first call is kept and later arguments are
            // ignored.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MainViewModelFactory(application)
                    }
                }
            }
            return instance!!
        }
    }
}
