package history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the random-number.
 */
public final class HistoryViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;

    private final MutableLiveData<ArrayList<String>> generatedNumbers = new MutableLiveData<>();

    private final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public HistoryViewModel(SchedulerProvider rxProvider) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        this.rxProvider = rxProvider;
    }

    public final LiveData<ArrayList<String>> getGeneratedNumbers() {
        return generatedNumbers;
    }

    /**
     * True while a draw is being made.
     */
    public final LiveData<Boolean> getState() {
        return state;
    }

    /**
     * Draws count different whole numbers from min to max, both included, in random order; the
     * caller keeps count within the range's size.
     */
    public final void generateNumbers(int min, int max, int count) {
        // An exception thrown by drawDistinct reaches the observer as an error, not as a crash.
        Maybe.<ArrayList<String>>create(emitter -> emitter.onSuccess(drawDistinct(min, max, count)))
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new NumbersObserver());
    }

    /**
     * Floyd's sampling over the offsets 0..size-1: one random pick per number, each new, however
     * large the range; the picks are then shuffled, because Floyd's order is not uniform.
     */
    private static ArrayList<String> drawDistinct(int min, int max, int count) {
        // long so that max - min + 1 cannot overflow: Integer.MIN_VALUE to Integer.MAX_VALUE gives
        // 4294967296.
        long size = (long) max - min + 1;
        Set<Long> offsets = new LinkedHashSet<>();
        // Size 10, count 3: last runs 7, 8, 9, picking from 0..7, 0..8, 0..9. Count 0 gives an
        // empty list.
        for (long last = size - count; last < size; last++) {
            long offset = ThreadLocalRandom.current().nextLong(last + 1);
            // On a repeat, last is added; it cannot be in the set yet, because every earlier pick
            // was below it.
            offsets.add(offsets.contains(offset) ? last : offset);
        }
        ArrayList<String> numbers = new ArrayList<>();
        for (long offset : offsets) {
            // min + offset lies within min..max, so it fits an int though it is computed as a
            // long.
            numbers.add(String.valueOf(min + offset));
        }
        Collections.shuffle(numbers);
        return numbers;
    }

    /**
     * Sets the state while the draw runs and publishes its numbers.
     */
    private final class NumbersObserver extends BaseObserver<ArrayList<String>> {
        @Override
        protected void onSubscribed(Disposable d) {
            state.setValue(true);
        }

        @Override
        protected void onResult(ArrayList<String> numbers) {
            generatedNumbers.setValue(numbers);
            state.setValue(false);
        }

        @Override
        protected void onFailure(Throwable e) {
            // A failed draw clears state too, so the screen is not left busy.
            state.setValue(false);
        }
    }
}
