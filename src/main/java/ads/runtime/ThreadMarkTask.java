package ads.runtime;

/**
 * Records the thread it runs on in the owning task, then runs that task.
 */
final class ThreadMarkTask implements Runnable {

	final ThreadBoundTask owner;


	/**
	 * Runs the task body on whatever thread it is scheduled on, recording that thread first.
	 */
	ThreadMarkTask(ThreadBoundTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void run() {
		// The thread is recorded before execute(), so it is already set while the task body runs.
		ThreadBoundTask.setThread(this.owner, Thread.currentThread());
		this.owner.execute();
	}

}
