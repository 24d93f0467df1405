/*
 * Exercises ScreenShotListenManager directly against the MediaImages provider. Each imageAdded
 * call replaces the newest image and notifies the media store URI. The test records which paths
 * reach the listener. It checks the path filter, duplicate suppression, stopListening, and that
 * images older than the start are dropped.
 */
package com.lanrilio.yptb.main

import android.os.Looper
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screenshot.ScreenShotListenManager

@RunWith(RobolectricTestRunner::class)
class ScreenShotListenManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shots = ArrayList<String?>()

    private fun imageAdded(path: String, addedSeconds: Long = System.currentTimeMillis() / 1000) {
        MediaImages.latest = path
        MediaImages.addedSeconds = addedSeconds
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // The change notification is handled on the main looper, so idling it makes the listener
        // call happen before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listening() = ScreenShotListenManager.newInstance(app).apply {
        // Registered before startListening so that the observer queries this fake and not the real
        // media store.
        Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
        setListener { shots.add(it) }
        startListening()
    }

    @Test
    fun onlyNewScreenshotsReachTheListenerOnceEach() {
        val manager = listening()
        // A camera photo is not a screenshot and is dropped; the repeated Screenshot_1 path is
        // reported once, and Screen_Capture names count too.
        imageAdded("/sdcard/DCIM/Camera/IMG_0001.jpg")
        imageAdded("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        imageAdded("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        imageAdded("/sdcard/Pictures/Screenshots/Screen_Capture_2.png")
        assertEquals(listOf("/sdcard/Pictures/Screenshots/Screenshot_1.png", "/sdcard/Pictures/Screenshots/Screen_Capture_2.png"), shots)

        manager.stopListening()
        imageAdded("/sdcard/Pictures/Screenshots/Screenshot_3.png")
        assertEquals(2, shots.size)
    }

    @Test
    fun screenshotsTakenBeforeListeningAreIgnored() {
        listening()
        // Added 60 seconds before now, so the image predates listening and is ignored.
        imageAdded("/sdcard/Pictures/Screenshots/Screenshot_old.png", System.currentTimeMillis() / 1000 - 60)
        assertEquals(emptyList<String?>(), shots)
    }
}
