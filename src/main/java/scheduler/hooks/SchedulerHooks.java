package scheduler.hooks;

import a8.b_2;

import functions.Transformer;

import java.util.concurrent.Callable;

import w7.h_2;

/**
 * Static entry points that let an installed Transformer wrap or replace schedulers; with no hook
 * set, the input passes through unchanged.
 */
public abstract class SchedulerHooks {
	private static volatile Transformer initHook;

	private static volatile Transformer onScheduleHook;

	public static h_2 initScheduler(Callable code) {
		if (code == null) {
			throw new NullPointerException("scheduler == null");
		}
		// Read the volatile field once so a concurrent change cannot swap the hook between the
		// null check and the call.
		Transformer initHook = SchedulerHooks.initHook;
		if (initHook == null) {
			return callDirect(code);
		} else {
			return applyCallableHook(initHook, code);
		}
	}

	public static h_2 onScheduled(h_2 actualScheduler) {
		if (actualScheduler == null) {
			throw new NullPointerException("scheduler == null");
		}
		// Single read of the volatile hook for the same reason as in initScheduler.
		Transformer onScheduleHook = SchedulerHooks.onScheduleHook;
		if (onScheduleHook == null) {
			return actualScheduler;
		}
		return (h_2) applyHook(onScheduleHook, actualScheduler);
	}


	/**
	 * Any Throwable from the hook is passed to b_2.a and the result is thrown.
	 */
	static Object applyHook(Transformer f, Object value) {
		try {
			return f.apply(value);
		} catch (Throwable ex) {
			throw b_2.a(ex);
		}
	}

	/**
	 * A hook that returns null is rejected here, so callers never receive a null scheduler.
	 */
	static h_2 applyCallableHook(Transformer f, Callable value) {
		h_2 scheduler = (h_2) applyHook(f, value);
		if (scheduler == null) {
			throw new NullPointerException("Scheduler Callable returned null");
		}
		return scheduler;
	}

	/**
	 * Any failure inside call(), including the null check below, ends up wrapped by b_2.a.
	 */
	static h_2 callDirect(Callable value) {
		try {
			h_2 scheduler = (h_2) value.call();
			if (scheduler == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return scheduler;
		} catch (Throwable ex) {
			throw b_2.a(ex);
		}
	}

}
