/*
 * Holds one flag that starts false, so a newly made object counts as not handed out.
 */
package app.pool;

/**
 * Whether a {@link PoolFactory.Poolable} object is handed out: the pool marks it in use when it
 * is taken and not in use when it is handed back.
 */
public final class PoolState {
    private boolean inUse;

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public boolean isInUse() {
        return inUse;
    }
}
