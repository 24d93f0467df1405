package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.provider.MediaStore
import android.view.View

object ImageSaver {
    
    /**
     * Captures a screenshot from a View as a Bitmap
     */
    fun captureView(view: View): Bitmap {
        // Throws IllegalArgumentException if the view has zero width or height, e.g. before
        // layout.
        val bitmap = Bitmap.createBitmap(
            view.width, 
            view.height, 
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
    
    /**
     * Saves a bitmap to gallery
     */
    fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
                values
            ) ?: return false
            
            // Returns false when no stream opens or the bitmap is not written.
            return context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            } ?: false
        } else {
            // A failed insert returns no URI, which reports failure.
            return MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap, 
                "title", 
                "desc"
            ) != null
        }
    }
}
