package ads.runtime;

import com.google.android.gms.internal.ads.yh0;

import futures.ResultFuture;

/**
 * Base class for background work whose thread is recorded in the volatile field when it runs.
 */
public abstract class ThreadBoundTask {

	private volatile Thread thread;

	private final Runnable runnable;

	public ThreadBoundTask() {
		this.runnable = new ThreadMarkTask(this);
	}

	public abstract void execute();

	/**
	 * Each call resubmits the same runnable, so the recorded thread is replaced on every run.
	 */
	public ResultFuture submit() {
		return yh0.a.a0(this.runnable);
	}

	static void setThread(ThreadBoundTask task, Thread thread) {
		task.thread = thread;
	}

}
