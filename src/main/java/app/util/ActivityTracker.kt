/*
 * Collects activities through lifecycle callbacks that App registers. Each activity is added when
 * created and removed when destroyed, so the list holds the live activities in creation order.
 * Only closeAll acts on them, and the private constructor leaves one shared instance.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's open activities, so that they can all be closed at once.
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun closeAll() {
        // The loop runs over a copy, so the list may change while activities finish without
        // breaking the iteration.
        ArrayList(activities).forEach { it.finish() }
        // The list is emptied now; each later onActivityDestroyed then has nothing to remove,
        // which does no harm.
        activities.clear()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        val instance by lazy { ActivityTracker() }
    }
}
