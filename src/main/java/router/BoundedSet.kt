/*
 * Passes every MutableSet member on to a private HashSet. The object is also a
 * ReentrantReadWriteLock, so callers can lock on the set itself. Its own members take no lock, so
 * any locking is up to the caller.
 */
package router

import java.util.HashSet
import java.util.concurrent.locks.ReentrantReadWriteLock

class BoundedSet(val capacity: Int) :ReentrantReadWriteLock(), MutableSet<Any?> {

    private val items = HashSet<Any?>()

    override val size: Int get() = items.size

    /**
     * A duplicate returns false and leaves the set unchanged.
     */
    override fun add(e: Any?): Boolean = if (items.contains(e)) false else items.add(e)

    override fun addAll(collection: Collection<Any?>): Boolean = items.addAll(collection)

    override fun clear() {
        items.clear()
    }

    override fun contains(e: Any?): Boolean = items.contains(e)

    override fun containsAll(elements: Collection<Any?>): Boolean = items.containsAll(elements)

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): MutableIterator<Any?> = items.iterator()

    override fun remove(e: Any?): Boolean = items.remove(e)

    override fun removeAll(elements: Collection<Any?>): Boolean = items.removeAll(elements)

    override fun retainAll(elements: Collection<Any?>): Boolean = items.retainAll(elements)
}
