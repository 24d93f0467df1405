/*
 * Wraps androidx Pools so an empty pool falls back to a Factory, and each released object is reset
 * before being offered back. Objects implementing Poolable have their StateVerifier flag cleared
 * on acquire and set on release. Code holding such an object can therefore call throwIfReleased.
 * createPool and createListPool both back the wrapper with a SynchronizedPool. List pools clear
 * each list on release and default to 20 slots.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {

    public interface Factory {

        Object create();
    }

    public static final class FactoryPool implements Pool {
        public final Pool pool;
        public final Factory factory;
        public final Resetter resetter;

        public FactoryPool(Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            // The wrapped pool returns null when it holds nothing, which triggers creation through
            // the factory.
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                // The log line is written only when verbose logging is enabled for the
                // "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The flag is cleared for both reused and newly created objects, so a reused object no
            // longer fails throwIfReleased.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(Object instance) {
            // The released flag is set before reset runs, so later use through the caller's old
            // reference fails throwIfReleased.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            this.resetter.reset(instance);
            // A full pool returns false and keeps nothing. The object has already been reset and
            // flagged either way.
            return this.pool.release(instance);
        }
    }

    public interface Resetter {

        void reset(Object object);
    }

    public interface Poolable {

        StateVerifier getStateVerifier();
    }

    /**
     * Shared Resetter that leaves objects untouched, used by wrapPool.
     */
    public static final Resetter NO_OP_RESETTER = new Resetter() {
        @Override
        public void reset(Object object) {
            // Nothing to reset.
        }
    };

    public static Pool wrapPool(Pool pool, Factory factory) {
        return wrapPoolWithResetter(pool, factory, getNoOpResetter());
    }

    public static Pool wrapPoolWithResetter(Pool pool, Factory factory, Resetter resetter) {
        return new FactoryPool(pool, factory, resetter);
    }


    public static Resetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    /**
     * Creates a SynchronizedPool that keeps at most size idle objects, with no reset on release.
     */
    public static Pool createPool(int size, Factory factory) {
        return wrapPool(new SynchronizedPool(size), factory);
    }

    public static Pool createListPool() {
        return createListPool(20);
    }

    /**
     * Each list is cleared on release, so a later acquire gets an empty ArrayList.
     */
    public static Pool createListPool(int size) {
        return wrapPoolWithResetter(new SynchronizedPool(size), new Factory() {
            @Override
            public Object create() {
                return new ArrayList();
            }
        }, new Resetter() {
            @Override
            public void reset(Object object) {
                ((List) object).clear();
            }
        });
    }
}
