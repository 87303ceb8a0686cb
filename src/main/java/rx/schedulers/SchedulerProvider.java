/*
 * Lets callers obtain main-thread and I/O schedulers without naming concrete implementations.
 */
package rx.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public interface SchedulerProvider {
     Scheduler mainScheduler();
     Scheduler ioScheduler();
}
