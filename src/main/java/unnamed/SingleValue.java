/*
 * A Single that, on each subscription, signals an empty disposable and then delivers the stored
 * value at once, on the subscribing thread.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleValue<T> extends Single<T> {

  public final T value;

  public SingleValue(T value) {
    this.value = (T) value;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    observer.onSubscribe(EmptyDisposable.INSTANCE);
    observer.onSuccess(value);
  }
}
