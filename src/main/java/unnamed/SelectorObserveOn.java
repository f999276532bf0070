/*
 * Function that passes a Maybe to a selector and returns the selector's ObservableSource, wrapped
 * as an Observable that emits on the given scheduler.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class SelectorObserveOn<T, R> implements Function {

  public final Function<? super Maybe<T>, ? extends ObservableSource<R>> selector;
  public final io.reactivex.Scheduler scheduler;

  public SelectorObserveOn(Function<? super Maybe<T>, ? extends ObservableSource<R>> selector, io.reactivex.Scheduler scheduler) {
    this.selector = selector;
    this.scheduler = scheduler;
  }

  @Override
  public Object apply(Object o) throws Exception {
    // Uses raw types, so input that is not a Maybe throws ClassCastException here.
    Maybe observable = (Maybe) o;
    Object xs = ((Function) selector).apply(observable);
    // The selector's result is checked for null before it is wrapped and moved to the scheduler.
    NullChecks.requireNonNull(xs, "The selector returned a null ObservableSource");
    return io.reactivex.Observable.wrap((ObservableSource) xs).observeOn(scheduler);
  }
}
