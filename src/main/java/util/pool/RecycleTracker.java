package util.pool;

/**
 * Told by the pools whether a {@link Pools.Poolable} instance is in the pool (recycled) or in use.
 */
public interface RecycleTracker {
	/**
	 * true when the instance goes back into the pool, false when it is handed out for use.
	 */
	void setRecycled(boolean recycled);
}
