/*
 * Tests FactoryPools. A list pool empties a released list and hands the same list out again. A
 * poolable item's StateVerifier throws IllegalStateException while the item sits released in the
 * pool, and stops throwing once the item is acquired again.
 */
package util.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // a library test: the app's own Application is not needed
class FactoryPoolsTest {
    class Item : FactoryPools.Poolable {
        private val verifier = StateVerifier.create()
        override fun getStateVerifier() = verifier
    }

    @Test
    fun releasedObjectsAreResetReusedAndRefusedWhileReleased() {
        val lists = FactoryPools.createListPool(2)
        val list = lists.acquire() as MutableList<Any>
        list.add("x")
        lists.release(list)
        assertSame(list, lists.acquire())
        // The size is read through the original reference after reacquiring it, so the pool must
        // have cleared the list on release or on acquire.
        assertEquals(0, list.size)

        val items = FactoryPools.createPool(1) { Item() }
        val item = items.acquire() as Item
        item.stateVerifier.throwIfReleased()
        items.release(item)
        // Between release and the next acquire, any use checked by throwIfReleased must fail.
        assertThrows(IllegalStateException::class.java) { item.stateVerifier.throwIfReleased() }
        assertSame(item, items.acquire())
        item.stateVerifier.throwIfReleased()
    }
}
