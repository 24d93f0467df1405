/*
 * Holds shared helpers for the screen tests. open routes a path the way the app does, checks which
 * activity the router chose and brings it up. MediaImages stands in for the device's media store
 * with one row, whose values the tests set through its companion.
 */
package com.lanrilio.yptb.main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.Navigator
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: opening a route as the app does. */
object Screens {
    /** Navigates to [path] from the application and starts the activity the router asked for. */
    fun <T : Activity> open(path: String, type: Class<T>, extras: Navigator.() -> Navigator = { this }): T {
        val app = RuntimeEnvironment.getApplication()
        // Navigating from the application context makes the start land in the application shadow's
        // queue, which is read next.
        TheRouter.build(path).extras().navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // setup runs the activity through create, start and resume, so it is visible before the
        // test acts.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Returns null when nothing was started; reading an intent removes it, so a second call sees
     * the next one.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}

/** The device's media store as the screenshot listener reads it: its newest image and when it was added. */
class MediaImages : ContentProvider() {
    companion object {
        /**
         * Shared across every provider instance and every test, so a test that relies on it sets
         * both values first.
         */
        var latest = ""
        var addedSeconds = 0L
    }

    override fun onCreate() = true
    /**
     * uri, projection, selection and sort are ignored: every query returns the same single row of
     * path and added time in seconds.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED))
            .apply { addRow(arrayOf<Any>(latest, addedSeconds)) }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are ignored, so only the companion values change what queries see.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
