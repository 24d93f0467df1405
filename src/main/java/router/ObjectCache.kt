package router

import com.therouter.inject.NewInstance
import com.therouter.inject.Singleton
import java.util.WeakHashMap

/**
 * Three tiers: a permanent map, a bounded LRU, and weakly held entries evicted from that LRU.
 */
class ObjectCache {
    private val cache = HashMap<CacheKey, Any?>()

    private val weakCache = WeakHashMap<Any, Any?>()

    // Entries leaving the LRU cache are kept weakly so they can be restored later
    private val lruCache =
        BoundedCache(maxSize = 10).apply {
            setOnEntryRemovedListener { key, value, _ ->
                weakCache[key] = value
            }
        }

    /**
     * Looks up the permanent map, then the LRU, then evicted entries. A hit among evicted entries
     * is moved back into the LRU.
     */
    fun get(clazz: Class<*>, vararg params: Any?): Any? {
        val key = CacheKey(clazz, *params)
        // One lock with put: the maps are plain, and the LRU's removal listener writes weakCache.
        synchronized(cache) {
            var instance = cache[key]
            if (instance == null) {
                instance = lruCache[key]
                if (instance == null) {
                    instance = weakCache.remove(key)
                    if (instance != null) {
                        lruCache.put(key, instance)
                    }
                }
            }
            return instance
        }
    }

    fun put(clazz: Class<*>, value: Any?, vararg params: Any?): Any? {
        var newInstance = value
        val key = CacheKey(clazz, *params)
        // Singleton classes are kept permanently and the first stored value wins. Later puts get
        // the stored instance back, and null is never stored.
        if (clazz.isAnnotationPresent(Singleton::class.java)) {
            synchronized(cache) {
                if (cache.containsKey(key)) {
                    newInstance = cache[key]
                } else {
                    if (newInstance != null) {
                        cache[key] = newInstance
                    }
                }
            }
        } else if (newInstance != null && !clazz.isAnnotationPresent(NewInstance::class.java)) {
            synchronized(cache) { lruCache.put(key, newInstance) }
        }
        return newInstance
    }
}
