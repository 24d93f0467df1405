/*
 * Each thread gets its own Random, made on that thread's first get.
 */
package random

/** One java.util.Random per thread. */
public class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
