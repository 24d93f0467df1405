/*
 * Totals the bytes under a folder by walking it recursively and formats the sum. Clearing empties
 * the cache directory's entries. One shared instance serves both.
 */
package app.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's cache folder, as the settings screen shows and empties it.
 */
class CacheManager private constructor() {

    /** The size of everything under [dir], e.g. "12.5Kb" or "3.2Mb". */
    fun calculateSize(dir: File?): String {
        val kb = sizeOf(dir) / 1024.0
        // 12800 bytes gives 12.5 KB, printed "12.5Kb"; from 1024 KB up it divides again, so
        // 3355443 bytes prints "3.2Mb". Locale.ROOT keeps a dot as the decimal mark on every
        // device.
        return if (kb < 1024) String.format(Locale.ROOT, "%.1fKb", kb) else String.format(Locale.ROOT, "%.1fMb", kb / 1024)
    }

    /** Deletes what the cache folder holds, keeping the folder. */
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File?): Long = when {
        file == null || !file.exists() -> 0
        // A folder whose listing fails counts as 0, as does a null or missing file, so
        // calculateSize(null) returns "0.0Kb".
        file.isDirectory -> file.listFiles()?.sumOf { sizeOf(it) } ?: 0
        else -> file.length()
    }

    companion object {
        val instance: CacheManager by lazy { CacheManager() }
    }
}
