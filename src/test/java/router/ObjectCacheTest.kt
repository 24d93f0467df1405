/*
 * Tests ObjectCache. A second put of a @Singleton class returns the instance already held, and a
 * @NewInstance object is not kept. An eleventh string pushes the oldest into a tier where get
 * still finds it. It also checks that BoundedSet counts a duplicate once and accepts null as an
 * item.
 */
package router

import com.therouter.inject.NewInstance
import com.therouter.inject.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a library test: the app's own Application is not needed
class ObjectCacheTest {
    @Singleton class One
    @NewInstance class Fresh

    @Test
    fun cacheTiersKeepSingletonsAndEvictedEntriesAndTheSetCountsItems() {
        val cache = ObjectCache()
        val first = One()
        assertSame(first, cache.put(One::class.java, first))
        assertSame(first, cache.put(One::class.java, One()))
        cache.put(Fresh::class.java, Fresh())
        assertNull(cache.get(Fresh::class.java))
        assertNull(cache.put(String::class.java, null, "none"))
        val kept = (0..10).map { "v$it" }
        kept.forEach { cache.put(String::class.java, it, it) } // eleven in a cache of ten
        assertEquals("v0", cache.get(String::class.java, "v", 0)) // back from the evicted tier
        assertSame(first, cache.get(One::class.java))

        val set = BoundedSet(8)
        // The second add of "a" must return false, so the set holds one item before null makes it
        // two.
        assertFalse(set.add("a") && set.add("a"))
        set.add(null)
        assertEquals(2, set.size)
    }
}
