/*
 * Checks pools built by PoolFactory. A pool of Poolable items flags an object through its
 * PoolState while it is acquired and clears the flag on release. The list pool hands the same list
 * back on the next acquire, emptied. Both tests rely on a released object being the next one
 * acquired.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pools.Pool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoolFactoryTest {

    /**
     * The smallest Poolable: it only exposes its own PoolState, so the pool's in-use flag is the
     * only state observed.
     */
    static class Item implements PoolFactory.Poolable {
        final PoolState state = new PoolState();

        @Override
        public PoolState getState() {
            return state;
        }
    }

    @Test
    public void objectsAreMarkedInUseWhileTakenAndReusedAfterHandBack() {
        // Capacity 2 with a factory, so two acquires on an empty pool give two new distinct items.
        Pool<Item> pool = PoolFactory.createPool(2, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(first.getState().isInUse());

        // release returns true once the pool takes the item back, and the in-use flag must already
        // be cleared by then.
        assertTrue(pool.release(first));
        assertFalse(first.getState().isInUse());
        Item again = pool.acquire();
        // The released item is reused instead of a new one being made, and acquiring it sets the
        // flag again.
        assertSame(first, again);
        assertTrue(again.getState().isInUse());
    }

    @Test
    public void listsComeBackEmptyAndAreReused() {
        Pool<List<String>> pool = PoolFactory.createListPool(1);
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        // The "x" added before release is gone, so a reused list never carries entries from its
        // previous user.
        assertEquals(0, again.size());
    }
}
