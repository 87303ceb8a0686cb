package rx.schedulers;

import w7.h_2;

/**
 * Supplies the main and IO schedulers so they can be swapped where needed.
 */
public interface SchedulerProvider {
     h_2 mainScheduler();
     h_2 ioScheduler();
}
