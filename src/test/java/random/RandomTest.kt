/*
 * Checks over 200 draws that ThreadRandom and the Random helpers stay inside half-open ranges, and
 * that an empty or reversed range throws.
 */
package random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomTest {
    @Test
    fun drawsStayInTheirRangesAndEmptyRangesAreRefused() {
        val random = ThreadRandom()
        repeat(200) {
            assertTrue(random.nextIntInRange(-3, 5) in -3 until 5)
            assertTrue(random.nextLongInRange(10, 20) in 10L until 20L)
            // A range starting at 2^40 checks that long bounds beyond the int range are honoured.
            assertTrue(random.nextLongInRange(1L shl 40, (1L shl 40) + 64) in (1L shl 40) until (1L shl 40) + 64)
            assertTrue(Random.nextLongUntil(1L shl 33) in 0L until (1L shl 33))
            // Even for the widest int range, the upper bound Int.MAX_VALUE is excluded.
            assertTrue(Random.nextIntInRange(Int.MIN_VALUE, Int.MAX_VALUE) < Int.MAX_VALUE)
        }
        val e = assertThrows(IllegalArgumentException::class.java) { Random.nextIntInRange(4, 4) }
        assertEquals("Random range is empty: [4, 4).", e.message)
        assertThrows(IllegalArgumentException::class.java) { random.nextLongInRange(5, 1) }
    }
}
