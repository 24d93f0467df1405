/*
 * Implementations is created once with the object, but each defaultRandom call returns a new
 * ThreadRandom.
 */
package platform

import random.Random
import random.ThreadRandom

/** Chooses the generator behind [Random.Default]. */
public object PlatformSupport {
    public val implementations: Implementations = Implementations()

    public class Implementations {
        public fun defaultRandom(): Random = ThreadRandom()
    }
}
