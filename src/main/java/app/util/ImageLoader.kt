/*
 * Dispatches on the source's type. An Int resource is set at once. A String url is downloaded and
 * decoded on a pool thread, then posted back to the view. Any other type, null included, does
 * nothing.
 */
package app.util

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Puts an image into an ImageView: a drawable resource at once, or a picture fetched from its url
 * in the background. A failed fetch leaves the view as it was.
 */
object ImageLoader {
    private val client = OkHttpClient()
    /**
     * With two threads, at most two downloads run at once; more wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(2)

    @JvmStatic
    fun loadImage(context: Context?, source: Any?, view: ImageView) {
        when (source) {
            is Int -> view.setImageResource(source)
            is String -> executor.execute {
                try {
                    client.newCall(Request.Builder().url(source).build()).execute().use { response ->
                        val bitmap = response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                        // decodeByteArray yields null for bytes it can't decode, so such a fetch
                        // sets nothing; use closes the response in either case.
                        if (bitmap != null) view.post { view.setImageBitmap(bitmap) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
