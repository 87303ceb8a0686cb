/*
 * Supplies the scheduler that runs work on the Android main thread; it is built in a holder class
 * when the callable first reads it, and passes through SchedulerHooks both when built and on each
 * mainThread call.
 */
package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

import scheduler.hooks.SchedulerHooks;

public abstract class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD = SchedulerHooks.initScheduler(new Callable<Scheduler>() {

        @Override
        public Scheduler call() {
            return MainThreadHolder.scheduler;
        }

    });

    public static Scheduler mainThread() {
        return SchedulerHooks.onScheduled(MAIN_THREAD);
    }

    private abstract static class MainThreadHolder {
        /**
         * async is false, so posted messages stay ordinary synchronous messages.
         */
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
