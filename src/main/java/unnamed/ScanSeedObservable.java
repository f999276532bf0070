/*
 * Single that reduces the values of a source into one result, starting from a seed. A fresh seed
 * is requested from seedSupplier on each subscription. If the seed cannot be obtained, the
 * observer receives an error and the source is never subscribed.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Single;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends Single<R> {
    public final CombineFunction<R, ? super T, R> accumulator;
    public final ValueSource<T> source;
    public final Callable<R> seedSupplier;

    public ScanSeedObservable(ValueSource<T> source, Callable<R> seedSupplier, CombineFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super R> observer) {
        R seed;
        try {
            // Calling the supplier per subscription gives each subscriber its own seed instead of
            // one shared accumulator.
            seed = this.seedSupplier.call();
            // A null seed counts as a failure and takes the error path below.
            NullRequirements.requireNonNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown rather than delivered to the observer.
            Exceptions.throwIfFatal(th);
            // The observer gets a disposable before onError, as Rx requires onSubscribe to come
            // first.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        // The source is subscribed only after a valid seed exists.
        this.source.subscribe(new ReduceSource.ScanSeedObserver<>(observer, this.accumulator, seed));
    }
}
