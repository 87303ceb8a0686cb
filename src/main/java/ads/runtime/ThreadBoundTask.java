/*
 * Base for background tasks: submit hands the shared background executor a wrapper that records
 * the running thread and then calls execute.
 */
package ads.runtime;

import com.google.android.gms.internal.ads.AdExecutors;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ThreadBoundTask {

	private volatile Thread thread;

	private final Runnable runnable;

	public ThreadBoundTask() {
		// Every submit reuses this same wrapper runnable.
		this.runnable = new ThreadMarkTask(this);
	}

	public abstract void execute();

	public ListenableFuture submit() {
		return AdExecutors.BACKGROUND.submit(this.runnable);
	}

	static void setThread(ThreadBoundTask task, Thread thread) {
		task.thread = thread;
	}

}
