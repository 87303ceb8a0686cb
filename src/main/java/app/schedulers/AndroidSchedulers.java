package app.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import w7.h_2;

public abstract class AndroidSchedulers {

    private static final h_2 MAIN_THREAD = x7.a_2.d(new Callable<h_2>() {

        @Override
        public h_2 call() {
            return MainThreadHolder.scheduler;
        }

    });

    public static h_2 mainThread() {
        return x7.a_2.e(MAIN_THREAD);
    }

    /**
     * The nested holder defers creating the main-looper Handler until the callable first reads
     * scheduler. Its messages are not marked asynchronous.
     */
    private abstract static class MainThreadHolder {
        static final h_2 scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

}
