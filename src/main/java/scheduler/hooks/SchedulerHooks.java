package scheduler.hooks;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.Callable;

/**
 * Static entry points that let an installed Function wrap or replace schedulers; with no hook
 * set, the input passes through unchanged.
 */
public abstract class SchedulerHooks {
	private static volatile Function initHook;

	private static volatile Function onScheduleHook;

	public static Scheduler initScheduler(Callable code) {
		if (code == null) {
			throw new NullPointerException("scheduler == null");
		}
		// Read the volatile field once so a concurrent change cannot swap the hook between the
		// null check and the call.
		Function initHook = SchedulerHooks.initHook;
		if (initHook == null) {
			return callDirect(code);
		} else {
			return applyCallableHook(initHook, code);
		}
	}

	public static Scheduler onScheduled(Scheduler actualScheduler) {
		if (actualScheduler == null) {
			throw new NullPointerException("scheduler == null");
		}
		// Single read of the volatile hook for the same reason as in initScheduler.
		Function onScheduleHook = SchedulerHooks.onScheduleHook;
		if (onScheduleHook == null) {
			return actualScheduler;
		}
		return (Scheduler) applyHook(onScheduleHook, actualScheduler);
	}


	/**
	 * Any Throwable from the hook is passed to Exceptions.propagate and the result is thrown.
	 */
	static Object applyHook(Function f, Object value) {
		try {
			return f.apply(value);
		} catch (Throwable ex) {
			throw Exceptions.propagate(ex);
		}
	}

	/**
	 * A hook that returns null is rejected here, so callers never receive a null scheduler.
	 */
	static Scheduler applyCallableHook(Function f, Callable value) {
		Scheduler scheduler = (Scheduler) applyHook(f, value);
		if (scheduler == null) {
			throw new NullPointerException("Scheduler Callable returned null");
		}
		return scheduler;
	}

	/**
	 * Any failure inside call(), including the null check below, ends up wrapped by Exceptions.propagate.
	 */
	static Scheduler callDirect(Callable value) {
		try {
			Scheduler scheduler = (Scheduler) value.call();
			if (scheduler == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
			return scheduler;
		} catch (Throwable ex) {
			throw Exceptions.propagate(ex);
		}
	}

}
