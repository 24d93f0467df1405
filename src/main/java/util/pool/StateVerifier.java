/*
 * Tracks whether a pooled object has been released. FactoryPools sets the flag on release and
 * clears it on acquire. throwIfReleased throws IllegalStateException while it is set.
 */
package util.pool;

public abstract class StateVerifier {

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * The flag is volatile, so a release on one thread is visible to throwIfReleased on
         * another.
         */
        public volatile boolean released;

        public DefaultStateVerifier() {
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.released = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public StateVerifier() {
    }


    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    public abstract void setReleased(boolean released);

    public abstract void throwIfReleased();
}
