/*
 * Binds a LauncherModel to the shared BaseViewModel base and adds no behavior of its own.
 */
package com.lanrilio.yptb.launcher.viewmodel

import android.app.Application

import launchermodel.LauncherModel

import com.lanrilio.yptb.common.mvvm.viewmodel.BaseViewModel

class LauncherViewModel(
    application: Application,
    model: LauncherModel
) : BaseViewModel<LauncherModel>(application, model)
