package router

import android.util.LruCache

/**
 * Each entry counts as one, so at most maxSize entries are held.
 */
class BoundedCache(maxSize: Int) : LruCache<Any, Any?>(maxSize) {

    // Called with (key, oldValue, newValue) whenever an entry leaves the cache
    private var removalListener: (Any, Any?, Any?) -> Unit = { _, _, _ -> }

    fun setOnEntryRemovedListener(block: (Any, Any?, Any?) -> Unit) {
        removalListener = block
    }

    /**
     * Runs on eviction, explicit removal and replacement by put. The listener sees all three cases
     * alike.
     */
    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any?, newValue: Any?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        removalListener(key, oldValue, newValue)
    }
}
