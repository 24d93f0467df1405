/*
 * Pairs a class with its parameters so that objects can be looked up by both together. Two keys
 * are equal when their classes match and their built strings match.
 */
package router

class CacheKey(val clazz: Class<*>, vararg params: Any?) {
    private var key: String? = null

    init {
        params.forEach { param ->
            param?.let {
                // Null parameters are skipped, and each other one is appended by its string form.
                key += it
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CacheKey) {
            clazz == other.clazz && key == other.key
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes the two hashes written together as decimal text, so keys that are equal hash
        // alike; a key with no non-null parameters hashes as the empty string.
        return "${clazz.hashCode()}${key.orEmpty().hashCode()}".hashCode()
    }
}
