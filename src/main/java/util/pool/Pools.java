/*
 * Builds pools on top of androidx SynchronizedPool: acquire takes a pooled instance or creates one
 * with the factory, and release resets the instance before returning it to the pool. Instances
 * implementing Poolable have their recycle tracker flagged on each release and cleared on each
 * acquire.
 */
package util.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

/**
 * Creates pools that build missing instances with a factory and reset instances on recycle.
 */
public abstract class Pools {
	/**
	 * Shared resetter for pools whose instances need no clearing.
	 */
	private static final Resetter NO_OP_RESETTER = new Resetter() {
		@Override

		public void reset(Object object) {
		}
	};

	/**
	 * 包装 pool
	 *
	 * @param pool    Pool
	 * @param factory Factory
	 * @return Pool
	 */
	private static Pool wrapPool(Pool pool, Factory factory) {
		return createPool(pool, factory, noOpResetter());
	}

	private static Pool createPool(Pool pool, Factory factory, Resetter resetter) {
		return new Pools.ResettingPool(pool, factory, resetter);
	}

	private static Resetter noOpResetter() {
		return NO_OP_RESETTER;
	}

	/**
	 * size is the most idle instances kept; instances are not reset on release.
	 */
	public static Pool newPool(int size, Factory factory) {
		return wrapPool(new SynchronizedPool(size), factory);
	}

	/**
	 * Keeps up to 20 idle lists.
	 */
	public static Pool newDefaultListPool() {
		return newListPool(20);
	}

	public static Pool newListPool(int numPool) {
		return createPool(new SynchronizedPool(numPool), new Factory() {
			@Override
			public List create() {
				return new ArrayList();
			}
		}, new Resetter() {
			@Override
			public void reset(Object object) {

				// Lists are emptied on release, so an acquired list starts empty.
				clearList((List) object);
			}

			public void clearList(List list) {
				list.clear();
			}
		});
	}

	public interface Poolable {
		RecycleTracker getStateVerifier();
	}

	public interface Resetter {
		void reset(Object object);
	}

	public interface Factory {
		Object create();
	}

	private static final class ResettingPool implements Pool {
		private final Pool pool;
		private final Factory factory;
		private final Resetter resetter;

		ResettingPool(Pool pool, Factory factory, Resetter resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public boolean release(Object instance) {
			if (instance instanceof Pools.Poolable) {
				((Pools.Poolable) instance).getStateVerifier().setRecycled(true);
			}
			// Reset runs even when the underlying pool is full and returns false, in which case
			// the instance is dropped.
			this.resetter.reset(instance);
			return this.pool.release(instance);
		}

		@Override
		public Object acquire() {

			Object instance = this.pool.acquire();

			// An empty pool falls back to the factory; the verbose log appears only when the
			// FactoryPools tag is loggable at that level.
			if (instance == null) {
				instance = this.factory.create();

				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					Log.v("FactoryPools", "Created new " + instance.getClass());
				}
			}
			if (instance instanceof Pools.Poolable) {
				((Pools.Poolable) instance).getStateVerifier().setRecycled(false);
			}
			return instance;
		}
	}
}
