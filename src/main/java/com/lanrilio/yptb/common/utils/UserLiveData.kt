/*
 * LiveData of UserInfo whose getter never yields null; while it is unset, each read builds a new,
 * unstored UserInfo().
 */
package com.lanrilio.yptb.common.utils

import androidx.lifecycle.MutableLiveData
import com.lanrilio.yptb.res.bean.UserInfo

class UserLiveData : MutableLiveData<UserInfo>() {
    override fun getValue(): UserInfo {
        return super.getValue() ?: UserInfo()
    }

    override fun setValue(value: UserInfo?) {
        super.setValue(value)
    }
}
