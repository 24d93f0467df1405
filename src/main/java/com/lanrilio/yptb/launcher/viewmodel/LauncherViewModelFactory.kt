/*
 * Supplies LauncherViewModel instances to the lifecycle ViewModelProvider, each with a fresh
 * LauncherModel built from the stored Application. One factory is shared across the process
 * through obtain, which uses double-checked locking on the companion object.
 */
package com.lanrilio.yptb.launcher.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import launchermodel.LauncherModel

class LauncherViewModelFactory(
    private val application: Application,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(modelClass) {
            when {
                // isAssignableFrom accepts LauncherViewModel or any supertype of it, and any other
                // requested class throws.
                isAssignableFrom(LauncherViewModel::class.java) -> LauncherViewModel(
                    application,
                    LauncherModel(application)
                )
                else ->
                    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        } as T
    }

    companion object {
        @Volatile
        private var instance: LauncherViewModelFactory? = null

        fun obtain(
            application: Application,
        ): LauncherViewModelFactory {
            // Only the first call creates the factory; later calls return it and ignore their
            // application argument.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LauncherViewModelFactory(application)
                    }
                }
            }
            return instance!!
        }
    }
}
