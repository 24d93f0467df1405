/*
 * Subclasses supply only currentRandom, which is asked again on every call. In nextBits, a
 * bitCount of 3 keeps the top three bits, giving 0 to 7. The JVM treats ushr(32) as ushr(0), so
 * the mask is what makes a bitCount of 0 return 0.
 */
package random

/** A [Random] whose raw values come from the java.util.Random that [currentRandom] returns. */
public abstract class AbstractPlatformRandom : Random() {
    public abstract fun currentRandom(): java.util.Random

    // The upper bitCount bits of a random int; 0 when bitCount is 0.
    override fun nextBits(bitCount: Int): Int = currentRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextRawInt(): Int = currentRandom().nextInt()

    override fun nextRawLong(): Long = currentRandom().nextLong()

    override fun bitCountOf(number: Int): Int = Integer.bitCount(number)
}
