package launchermodel

import android.app.Application
import api.signed.ApiClient

/** The launcher's requests: those of the signed API client. */
class LauncherModel(application: Application) : ApiClient(application)
