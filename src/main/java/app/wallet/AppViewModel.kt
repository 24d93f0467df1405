/*
 * Subclasses ApiClient with the application and adds no members.
 */
package app.wallet

import android.app.Application
import api.signed.ApiClient

class AppViewModel(application: Application) : ApiClient(application)
