/*
 * Both checks throw IllegalArgumentException when until is not above from, as for [5, 5). For n =
 * 8, 31 minus its 28 leading zeros gives 3 bits, which cover 0 to 7.
 */
package random

/** Range checks and bit counts shared by the range methods of [Random]. */
internal object RandomRanges {
    fun checkIntRange(from: Int, until: Int) = require(until > from) { "Random range is empty: [$from, $until)." }

    fun checkLongRange(from: Long, until: Long) = require(until > from) { "Random range is empty: [$from, $until)." }

    /** The number of random bits that cover 0 until [n] when [n] is a power of two. */
    fun bitCountFor(n: Int): Int = 31 - Integer.numberOfLeadingZeros(n)
}
