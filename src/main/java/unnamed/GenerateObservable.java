/*
 * Builds an Observable whose items come from calling a generator repeatedly with a state value.
 * Each subscription gets its own state from the supplier and then loops synchronously on the
 * subscribing thread, feeding each returned state back in, until the emitter is terminated or
 * disposed. GenerateEmitter is both the Emitter the generator writes to and the Disposable handed
 * to the observer, and its two flags decide when the loop stops. Once the loop exits, the last
 * state is passed to the dispose consumer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;

import io.reactivex.Emitter;

import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class GenerateObservable<T, S> extends Observable<T> {
    public final Callable<S> stateSupplier;
    public final BiFunction<S, Emitter<T>, S> generator;
    public final ThrowingConsumer<? super S> dispose;

    public GenerateObservable(Callable<S> callable, BiFunction<S, Emitter<T>, S> biFunction, ThrowingConsumer<? super S> consumer) {
        this.stateSupplier = callable;
        this.generator = biFunction;
        this.dispose = consumer;
    }

    @Override // unnamed.ReactiveSource
    public final void subscribeActual(Observer<? super T> observer2) {
        S initialState;
        try {
            // If the supplier throws, the observer still gets onSubscribe first, with an empty
            // disposable, because the protocol requires it before onError; no state exists, so the
            // dispose consumer is not called.
            initialState = this.stateSupplier.call();
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th2);
            return;
        }
        BiFunction<S, Emitter<T>, S> generator = this.generator;
        GenerateEmitter<T, S> generateEmitter = new GenerateEmitter<>(observer2, generator, this.dispose, initialState);
        // Handing the emitter to the observer before generating lets the observer dispose it, and
        // the loop checks that flag before each generator call.
        observer2.onSubscribe(generateEmitter);
        S obj = generateEmitter.state;
        if (!generateEmitter.disposed) {
            do {
                if (generateEmitter.disposed) {
                    generateEmitter.state = null;
                    generateEmitter.disposeState(obj);
                    return;
                } else {
                    try {
                        // The state returned here is the input of the next call and the one
                        // finally disposed.
                        obj = generator.apply(obj, generateEmitter);
                    } catch (Throwable th) {
                        // On a generator exception obj still holds the previous state, which is
                        // what gets disposed; the error goes downstream unless the emitter already
                        // terminated, in which case it goes to the global RxJavaPlugins handler.
                        Exceptions.throwIfFatal(th);
                        generateEmitter.state = null;
                        generateEmitter.disposed = true;
                        if (generateEmitter.terminated) {
                            RxJavaPlugins.onError(th);
                        } else {
                            generateEmitter.terminated = true;
                            generateEmitter.downstream.onError(th);
                        }
                        generateEmitter.disposeState(obj);
                        return;
                    }
                }
            } while (!generateEmitter.terminated);
            // Reached after onComplete or onError, so isDisposed reports true from here on.
            generateEmitter.disposed = true;
            generateEmitter.state = null;
            generateEmitter.disposeState(obj);
        } else {
            generateEmitter.state = null;
            generateEmitter.disposeState(obj);
        }
    }

    /**
     * Keeps two flags: terminated, set by the first onError or onComplete so that later signals
     * are dropped or sent to RxJavaPlugins, and the volatile disposed, which dispose may set from
     * another thread while the loop reads it.
     */
    public static final class GenerateEmitter<T, S> implements Emitter<T>, Disposable {
        public volatile boolean disposed;
        public boolean terminated;
        public final Observer<? super T> downstream;
        public final ThrowingConsumer<? super S> dispose;
        public S state;

        public GenerateEmitter(Observer<? super T> observer2, BiFunction<S, ? super Emitter<T>, S> biFunction, ThrowingConsumer<? super S> consumer, S s) {
            this.downstream = observer2;
            this.dispose = consumer;
            this.state = s;
        }

        public final void disposeState(S s) {
            try {
                // A failing dispose consumer cannot be reported to the observer after termination,
                // so its error goes to RxJavaPlugins.onError.
                this.dispose.accept(s);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.terminated) {
                if (t == null) {
                    // A null item becomes a NullPointerException through onError, which terminates
                    // the sequence.
                    onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                } else {
                    this.downstream.onNext(t);
                }
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (this.terminated) {
                RxJavaPlugins.onError(t);
            } else {
                this.terminated = true;
                this.downstream.onError(t == null ? new NullPointerException("onError called with null.") : t);
            }
        }

        @Override
        public final void onComplete() {
            if (!this.terminated) {
                this.terminated = true;
                this.downstream.onComplete();
            }
        }

        @Override // unnamed.DisposableResource
        public final void dispose() {
            this.disposed = true;
        }

        @Override // unnamed.DisposableResource
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
