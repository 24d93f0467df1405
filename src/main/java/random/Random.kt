/*
 * Turns the raw values that subclasses supply into uniform values within half-open int and long
 * ranges. Each range method checks its bounds, takes the span, and then uses masked bits for a
 * power-of-two span, modulo with rejection for any other positive span, or whole-value rejection
 * when the span overflowed. The Default companion forwards every call to a platform-supplied
 * generator.
 */
package random

import java.io.Serializable

/**
 * Base random number generator; subclasses supply the raw random sources.
 */
public abstract class Random {

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextRawInt(): Int

    public abstract fun bitCountOf(number: Int): Int

    public abstract fun nextRawLong(): Long

    /**
     * Returns a random integer uniformly distributed between [from] (inclusive) and [until] (exclusive).
     */
    public open fun nextIntInRange(from: Int, until: Int): Int {
        RandomRanges.checkIntRange(from, until)

        // The subtraction can overflow. from = Int.MIN_VALUE with until = 0 gives n ==
        // Int.MIN_VALUE, and any wider span gives a negative n.
        val n = until - from
        return if (n > 0 || n == Int.MIN_VALUE) {
            // This is the power-of-two test: 8 and -8 is 8, but 6 and -6 is 2.
            val rnd = if (n and -n == n) {
                nextBits(RandomRanges.bitCountFor(n))
            } else {
                var bits: Int
                var value: Int
                do {
                    bits = nextRawInt().ushr(1)
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                value
            }
            from + rnd
        } else {
            // The span covers more than half of all ints, so more than half of the raw draws are
            // kept.
            var v: Int
            do {
                v = nextRawInt()
            } while (v < from || v >= until)
            v
        }
    }

    /**
     * Returns a random integer uniformly distributed between 0 (inclusive) and the specified [until] bound (exclusive).
     */
    public open fun nextLongUntil(until: Long): Long {
        return nextLongInRange(0, until)
    }

    /**
     * Returns a random integer uniformly distributed between [from] (inclusive) and [until] (exclusive).
     */
    public open fun nextLongInRange(from: Long, until: Long): Long {
        RandomRanges.checkLongRange(from, until)

        val n = until - from
        if (n > 0) {
            return from + if (n and -n == n) {
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                // A nonzero nLow means n is at most 2^31. The 0xffffffffL mask keeps the result
                // non-negative even when nLow is Int.MIN_VALUE.
                val result = if (nLow != 0) {
                    nextBits(RandomRanges.bitCountFor(nLow)).toLong() and 0xffffffffL
                } else if (nHigh == 1) {
                    nextRawInt().toLong() and 0xffffffffL
                } else {
                    // For n = 2^40, nHigh is 256: the high bits come from nextBits and the low 32
                    // bits come from one raw int.
                    val bits = nextBits(RandomRanges.bitCountFor(nHigh)).toLong() shl 32
                    val low = nextRawInt().toLong() and 0xffffffffL
                    bits + low
                }
                result
            } else {
                var bits: Long
                var value: Long
                do {
                    bits = nextRawLong().ushr(1)
                    value = bits % n
                } while (bits - value + (n - 1) < 0L)
                value
            }
        } else {
            // The span exceeds Long range, so whole longs are drawn until one lands in [from, until).
            while (true) {
                val rnd = nextRawLong()
                if (rnd in from until until) {
                    return rnd
                }
            }
        }
    }

    /**
     * Every member is overridden to delegate, so the range logic above is replaced by
     * defaultRandom's own logic.
     */
    public companion object Default : Random(), Serializable {
        private val defaultRandom: Random = platform.PlatformSupport.implementations.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)

        override fun nextRawInt(): Int = defaultRandom.nextRawInt()
        override fun nextRawLong(): Long = defaultRandom.nextRawLong()

        override fun bitCountOf(number: Int): Int = defaultRandom.bitCountOf(number)
        override fun nextIntInRange(from: Int, until: Int): Int = defaultRandom.nextIntInRange(from, until)
        override fun nextLongUntil(until: Long): Long = defaultRandom.nextLongUntil(until)
        override fun nextLongInRange(from: Long, until: Long): Long = defaultRandom.nextLongInRange(from, until)
    }
}
