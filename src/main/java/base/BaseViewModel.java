package base;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's view models, with the observer base that their Rx streams report to.
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Takes the events of a Maybe or an Observable. Subclasses override the Rx methods themselves,
     * or the hooks onSubscribed, onResult, onFailure and onFinish that those call by default.
     */
    public abstract class BaseObserver<T> implements MaybeObserver<T>, Observer<T> {
        /**
         * Null until onSubscribe, so dispose before subscription does nothing.
         */
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // Stored before the hook runs, so onSubscribed may already call dispose.
            disposable = d;
            onSubscribed(d);
        }

        @Override
        public void onSuccess(T t) {
            onResult(t);
        }

        @Override
        public void onNext(T t) {
            onResult(t);
        }

        @Override
        public void onError(Throwable e) {
            // Rx calls nothing after onError, so onFinish does not run on failure.
            onFailure(e);
        }

        @Override
        public void onComplete() {
            // A Maybe completes without a value, so onFinish can run with no onResult before it.
            onFinish();
        }

        protected void onSubscribed(Disposable d) {
        }

        protected void onResult(T t) {
        }

        protected void onFailure(Throwable e) {
        }

        protected void onFinish() {
        }

        public final void dispose() {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
