/*
 * Hands AbstractPlatformRandom the java.util.Random fetched from implStorage on each call.
 */
package random

public class ThreadRandom : AbstractPlatformRandom() {

    @JvmField
    val implStorage = ImplStorage()

    override fun currentRandom(): java.util.Random {
        return implStorage.get()
    }
}
