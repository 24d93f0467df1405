/*
 * Builds the five home ViewModels for ViewModelProvider, giving each its own new HomeRepository
 * over the stored Application. obtain hands out one shared factory, created lazily with
 * double-checked locking.
 */
package com.lanrilio.yptb.home.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.HomeRepository

class LuMaoViewModelFactory(private var application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run in order and the first match wins. A class matching none of them falls
        // through to the IllegalArgumentException.
        if(modelClass.isAssignableFrom(LuMaoViewModel::class.java)){
            // The cast is unchecked, but it holds because modelClass was just matched against this
            // type.
            return LuMaoViewModel(application, HomeRepository(application)) as T
        }
        if(modelClass.isAssignableFrom(DoujinViewModel::class.java)){
            return DoujinViewModel(application, HomeRepository(application)) as T
        }
        if(modelClass.isAssignableFrom(DIndexViewModel::class.java)){
            return DIndexViewModel(application, HomeRepository(application)) as T
        }
        if(modelClass.isAssignableFrom(ProductSearchViewModel::class.java)){
            return ProductSearchViewModel(application, HomeRepository(application)) as T
        }
        if(modelClass.isAssignableFrom(NewProductViewModel::class.java)){
            return NewProductViewModel(application, HomeRepository(application)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }

    companion object {

        /**
         * Volatile makes a factory published by one thread visible to the others that skip the
         * lock.
         */
        @Volatile
        private var instance: LuMaoViewModelFactory? = null

        /**
         * Only the Application from the first call is kept. Later calls get the same instance
         * whatever they pass.
         */
        fun obtain(application: Application): LuMaoViewModelFactory {
            if (instance == null) {
                synchronized(this) {
                    // The second check stops two threads that both saw null from each creating a
                    // factory.
                    if (instance == null) {
                        instance =
                            LuMaoViewModelFactory(application)
                    }
                }
            }
            return instance!!
        }
    }

}
