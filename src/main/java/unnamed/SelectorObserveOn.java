package unnamed;

public final class SelectorObserveOn<T, R> implements ThrowingFunction {

  public final ThrowingFunction<? super Maybe<T>, ? extends SourceObservable<R>> selector;
  public final AbstractScheduler scheduler;

  public SelectorObserveOn(ThrowingFunction<? super Maybe<T>, ? extends SourceObservable<R>> selector, AbstractScheduler scheduler) {
    this.selector = selector;
    this.scheduler = scheduler;
  }

  @Override
  public Object apply(Object o) throws Exception {
    Maybe observable = (Maybe) o;
    Object xs = ((ThrowingFunction) selector).apply(observable);
    NullChecks.requireNonNull(xs, "The selector returned a null ObservableSource");
    return Maybe.wrap((SourceObservable) xs).observeOn(scheduler);
  }
}
