package app.pool;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class PoolFactory {
    /**
     * One shared instance serves every element type. The unchecked cast in noopResetter is sound
     * because reset never touches its argument.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };


    private static <T extends Poolable> Pool<T> withFactory(Pool<T> pool, Factory<T> factory) {
        // Poolable objects get no cleanup on hand-back, only the state update in ResettingPool.
        return withCallbacks(pool, factory, PoolFactory.<T>noopResetter());
    }

    private static <T> Pool<T> withCallbacks(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Returns a pool that keeps at most {@code size} {@link Poolable} objects and
     * creates missing ones with the given {@code factory}.
     *
     * @param size The maximum number of objects kept in the pool.
     * @param factory Creates new instances when the pool is empty.
     */
    public static <T extends Poolable> Pool<T> createPool(
            int size, Factory<T> factory) {
        return withFactory(new SimplePool<T>(size), factory);
    }


    /**
     * @see #createListPool(int)
     */
    public static <T> Pool<List<T>> createDefaultListPool() {
        // Keeps at most 20 lists.
        return createListPool(20);
    }


    /**
     * Returns a pool that keeps at most {@code size} lists. Lists handed back to
     * the pool are cleared.
     *
     * @param size The maximum number of lists.
     * @param <T> The type of object contained in the list.
     */
    public static <T> Pool<List<T>> createListPool(int size) {
        return withCallbacks(new SimplePool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // The list is emptied on hand-back, so a list taken later starts empty.
                        // ArrayList.clear keeps the backing capacity for reuse.
                        object.clear();
                    }
                });
    }

    /**
     * Factory interface for creating new instances.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * Resetter interface that can be implemented to clean up an object before it is
     * returned to the pool.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Objects carrying a {@link PoolState} that the pool updates when they are
     * taken from or handed back to it.
     */
    public interface Poolable {
        PoolState getState();
    }

    /**
     * Wraps another pool and adds two things: factory creation when it yields nothing, and a reset
     * before each hand-back.
     */
    private static final class ResettingPool<T> implements Pool<T> {
        private final Factory<T> factory;
        private final Resetter<T> resetter;
        private final Pool<T> pool;

        ResettingPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Hands an object back to the wrapped pool after resetting it.
        @Override
        @SuppressWarnings("unchecked")
        public boolean release(T instance) {
            // Only Poolable objects carry a state to update. Plain objects, such as the pooled
            // lists, skip this step.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getState().setInUse(false);
            }
            // The reset runs before the object goes back into the wrapped pool, so later takers
            // never see leftover contents.
            resetter.reset(instance);
            return pool.release(instance);
        }

        // Takes an object from the wrapped pool, creating one if it is empty.
        @Override
        public T acquire() {
            // A null result from the wrapped pool is replaced by a new instance from the factory,
            // so this method returns null only if the factory does.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The class name is only built and logged when the "FactoryPools" tag is enabled
                // at VERBOSE. The factory must not return null here, because getClass is called on
                // the result.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getState().setInUse(true);
            }
            return result;
        }
    }
}
