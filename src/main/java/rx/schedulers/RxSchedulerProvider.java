package rx.schedulers;

import a9.l_2;

import w7.h_2;

public final class RxSchedulerProvider implements SchedulerProvider {
 @Override
 public h_2 mainScheduler(){
     h_2 ret = y7.a_2.a();
     // The check names mainThread() and io() so a null scheduler fails here, not on first use.
     l_2.d(ret, "mainThread(...)");
     return ret;
 }
    @Override
    public h_2 ioScheduler(){
        h_2 ret = l8.a_2.a();
        l_2.d(ret, "io(...)");
        return ret;

    }

}
