/*
 * Builds the wallet-backed screen models from one factory held per process, pairing each new model
 * with its own fresh WalletViewModel. create tests the branches in order and returns the first
 * match, and a class that matches none throws IllegalArgumentException. getInstance keeps a single
 * factory, so the Application passed first is reused for every later model.
 */
package com.lanrilio.yptb.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wallet.WalletViewModel

class MineViewModelFactory(private var application: Application) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Because isAssignableFrom accepts supertypes, branch order decides overlaps: requesting
     * ViewModel or any common parent lands on the first branch, MineViewModel, which the unchecked
     * cast then returns as T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(MineViewModel::class.java) -> MineViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(CashRecordViewModel::class.java) -> CashRecordViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(WalletPersonViewModel::class.java) -> WalletPersonViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(RecentVisitorsViewModel::class.java) -> RecentVisitorsViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(MyConcernedViewModel::class.java) -> MyConcernedViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(MyThumbsUpViewModel::class.java) -> MyThumbsUpViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(WithdrawalRecordViewModel::class.java) -> WithdrawalRecordViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(FriendViewModel::class.java) -> FriendViewModel(application, WalletViewModel(application))
        modelClass.isAssignableFrom(InviteViewModel::class.java) -> InviteViewModel(application, WalletViewModel(application))
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T


    companion object {
        @Volatile
        private var instance: MineViewModelFactory? = null

        fun getInstance(application: Application): MineViewModelFactory {
            // Double-checked locking on the volatile field; later calls return the existing
            // factory and ignore their Application argument.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MineViewModelFactory(application)
                    }
                }
            }
            return instance!!
        }
    }
}
