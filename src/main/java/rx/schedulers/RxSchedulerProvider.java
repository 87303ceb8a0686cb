/*
 * Supplies RxJava's Android main-thread scheduler for UI work and its shared I/O scheduler for
 * blocking work, each checked for null before it is returned.
 */
package rx.schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxSchedulerProvider implements SchedulerProvider {
 @Override
 public Scheduler mainScheduler(){
     Scheduler ret = AndroidSchedulers.mainThread();
     // Throws at this point rather than handing a null scheduler to callers.
     Intrinsics.checkNotNullExpressionValue(ret, "mainThread(...)");
     return ret;
 }
    @Override
    public Scheduler ioScheduler(){
        Scheduler ret = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(ret, "io(...)");
        return ret;

    }

}
