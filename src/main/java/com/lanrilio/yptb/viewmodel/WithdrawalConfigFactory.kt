/*
 * Initializer for withdrawalConfig's lazy delegate, returning a new empty MutableLiveData on each
 * call.
 */
package com.lanrilio.yptb.viewmodel

import androidx.lifecycle.MutableLiveData

object WithdrawalConfigFactory : () -> MutableLiveData<com.lanrilio.yptb.res.bean.WithdrawalConfig> by {MutableLiveData()}
