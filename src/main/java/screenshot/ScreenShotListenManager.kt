/*
 * Registers one observer on the internal image collection and one on the external one, with
 * callbacks run on the main looper. Each change queries that collection's newest image and hands
 * its path to the listener only when it was added after startListening, is not the last path
 * reported and contains a keyword. Calling startListening twice registers the observers twice;
 * stopListening removes all of them.
 */
package screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new images and hands the file path of each new screenshot (a path
 * with a screenshot keyword, added after listening started) to the listener.
 */
class ScreenShotListenManager private constructor(private val context: Context) {
    fun interface OnScreenShotListener {
        fun onShot(imagePath: String?)
    }

    /**
     * Because the observers use this handler, the media query and the listener also run on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val observers = ArrayList<ContentObserver>()
    private var listener: OnScreenShotListener? = null
    private var startTime = 0L
    private var lastPath: String? = null

    fun setListener(listener: OnScreenShotListener?) {
        this.listener = listener
    }

    fun startListening() {
        // Kept in milliseconds but compared in seconds, so an image whose DATE_ADDED equals
        // startTime / 1000 still counts.
        startTime = System.currentTimeMillis()
        for (uri in arrayOf(MediaStore.Images.Media.INTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            val observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    handleMediaChange(uri)
                }
            }
            // Passing true also reports changes to descendant URIs, such as a single image's own
            // URI.
            context.contentResolver.registerContentObserver(uri, true, observer)
            observers.add(observer)
        }
    }

    fun stopListening() {
        for (observer in observers) {
            context.contentResolver.unregisterContentObserver(observer)
        }
        observers.clear()
    }

    private fun handleMediaChange(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED)
        // Sorted newest first by DATE_ADDED; use closes the cursor on every early return.
        context.contentResolver.query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc")?.use { cursor ->
            if (!cursor.moveToFirst()) return
            val path = cursor.getString(0) ?: return
            // DATE_ADDED is in seconds; an image older than the listening is not a new screenshot.
            if (cursor.getLong(1) < startTime / 1000) return
            // One screenshot can change the store several times; it is reported once.
            if (path == lastPath) return
            val lower = path.lowercase()
            // Matching runs on the lowercased path, so a folder named Screenshots matches
            // screenshot.
            if (KEYWORDS.any { lower.contains(it) }) {
                lastPath = path
                listener?.onShot(path)
            }
        }
    }

    companion object {
        private val KEYWORDS = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap"
        )

        fun newInstance(context: Context): ScreenShotListenManager = ScreenShotListenManager(context)
    }
}
