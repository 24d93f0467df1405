/*
 * Creates LoginViewModel instances for a ViewModelProvider, each with a new ActivityDelegate built
 * from the stored Application. The companion keeps one factory shared by all callers.
 */
package com.lanrilio.yptb.login.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.ActivityDelegate

class LoginViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for LoginViewModel and for any of its supertypes. Every other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(application, ActivityDelegate(application)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }

    companion object {
        @Volatile
        private var  INSTANCE: LoginViewModelFactory? = null

        /**
         * Double-checked locking on a volatile field: the check inside synchronized stops two
         * threads from each building a factory. Once an instance exists, the application passed to
         * later calls is ignored.
         */
        fun getOrCreateInstance(application: Application): LoginViewModelFactory{
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE ?: LoginViewModelFactory(application).also {
                        INSTANCE = it
                    }
                }
            }

            return INSTANCE!!
        }
    }
}
