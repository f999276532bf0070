package unnamed;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableDoOnEach<T> extends AbstractObservableWithUpstream<T, T> {
    public final Action onCompleteAction;
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final Action onFinallyAction;
    public final ThrowingConsumer<? super T> onNextAction;

    public ObservableDoOnEach(ValueSource2<T> valueSource2,
                              ThrowingConsumer<? super T> throwingConsumer,
                              ThrowingConsumer<? super Throwable> throwingConsumer1,
                              Action throwingAction,
                              Action throwingAction1) {
        super(valueSource2);
        this.onNextAction = throwingConsumer;
        this.onErrorAction = throwingConsumer1;
        this.onCompleteAction = throwingAction;
        this.onFinallyAction = throwingAction1;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {

        // Each subscriber gets its own observer and its own done flag.
        DoOnEachObserver<T> _obs = new DoOnEachObserver<T>(observer2, onNextAction, onErrorAction, onCompleteAction, onFinallyAction);

        source.subscribe(_obs);
    }

    /**
     * Terminates at most once; every hook runs before the matching downstream call.
     */
    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {

        public final Action onCompleteAction;
        public final ThrowingConsumer<? super Throwable> onErrorAction;
        public final Action onFinallyAction;
        public final ThrowingConsumer<? super T> onNextAction;
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public boolean done;

        public DoOnEachObserver(Observer<? super T> downstream2, ThrowingConsumer<? super T> throwingConsumer, ThrowingConsumer<? super Throwable> throwingConsumer1, Action throwingAction, Action throwingAction1) {
            this.downstream = downstream2;
            this.onNextAction = throwingConsumer;
            this.onErrorAction = throwingConsumer1;
            this.onCompleteAction = throwingAction;
            this.onFinallyAction = throwingAction1;
        }

        @Override
        public final void onComplete() {
            // The action runs before done is set, so if it throws, the error still goes through
            // onError to downstream.
            if (this.done) {
                return;
            }
            try {
                this.onCompleteAction.run();
            } catch (Throwable th2) {
                // Fatal errors such as VirtualMachineError are rethrown, not routed.
                Exceptions.throwIfFatal(th2);
                onError(th2);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            // The finally action runs after downstream; its failure is reported to the plugins,
            // never to downstream.
            try {
                this.onFinallyAction.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            // done is set first, so a later terminal signal is reported instead of delivered. A
            // failing error action is combined with the original error.
            this.done = true;
            try {
                this.onErrorAction.accept(e);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                e = new CompositeException(e, th);
            }
            this.downstream.onError(e);
            try {
                this.onFinallyAction.run();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                RxJavaPlugins.onError(th2);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            try {
                this.onNextAction.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // On failure upstream is cancelled and the value never reaches downstream.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // A second subscription is rejected, and the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            // Valid only after onSubscribe; upstream is null before it.
            return this.upstream.isDisposed();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
    }
}
