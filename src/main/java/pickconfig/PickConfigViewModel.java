/*
 * Makes a quick draw off the main thread and publishes it. draw builds a shuffled list of places
 * on the io scheduler, and PlacesObserver stores the list in results. finished is set false in
 * onSubscribed and true again in onResult or onFailure, so a caller can hold its screen in
 * between. results is only set on success, so after an error it still holds the previous draw.
 */
package pickconfig;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the quick-draw.
 */
public final class PickConfigViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;

    private final MutableLiveData<ArrayList<Integer>> results = new MutableLiveData<>();

    private final MutableLiveData<Boolean> finished = new MutableLiveData<>();

    public PickConfigViewModel(SchedulerProvider rxProvider) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        this.rxProvider = rxProvider;
    }

    public final LiveData<ArrayList<Integer>> getResults() {
        return results;
    }

    /**
     * False while a draw is being made, true once it is done.
     */
    public final LiveData<Boolean> getFinished() {
        return finished;
    }

    /**
     * Lays out total places in random order: hits of them hold mark, the others 0.
     */
    public final void draw(int mark, int total, int hits) {
        Maybe.<ArrayList<Integer>>create(emitter -> emitter.onSuccess(placeHits(mark, total, hits)))
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new PlacesObserver());
    }

    private static ArrayList<Integer> placeHits(int mark, int total, int hits) {
        // The first hits places get mark and the rest get 0; the shuffle then scatters them. For
        // example, mark 7, total 5, hits 2 builds [7, 7, 0, 0, 0], which may become [0, 7, 0, 0,
        // 7].
        ArrayList<Integer> places = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            // With hits at or above total every place holds mark, with hits of zero or less none
            // does, and a total of zero or less gives an empty list.
            places.add(i < hits ? mark : 0);
        }
        // Without the shuffle the hits would always sit in the first places.
        Collections.shuffle(places);
        return places;
    }

    /**
     * Clears finished while the draw runs and publishes its places.
     */
    private final class PlacesObserver extends BaseObserver<ArrayList<Integer>> {
        @Override
        protected void onSubscribed(Disposable d) {
            finished.setValue(false);
        }

        @Override
        protected void onResult(ArrayList<Integer> places) {
            results.setValue(places);
            // results is set first, so by the time finished turns true, getResults already holds
            // the new places.
            finished.setValue(true);
        }

        @Override
        protected void onFailure(Throwable e) {
            // results is left as it was, so it keeps the previous draw.
            finished.setValue(true);
        }
    }
}
