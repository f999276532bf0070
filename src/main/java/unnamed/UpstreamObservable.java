/*
 * Subscribes to its source once for each downstream observer, placing a new ObserverWrapper in
 * between, so events reach the observer through that wrapper.
 */
package unnamed;

import io.reactivex.Observer;

public final class UpstreamObservable<T> extends AbstractObservableWithUpstream<T, T> {
  public UpstreamObservable(io.reactivex.ObservableSource<T> source) {
    super(source);
  }

  @Override
  public final void subscribeActual(Observer<? super T> t) {
    ObserverWrapper<T> parent = new ObserverWrapper<T>(t);
    source.subscribe(parent);
  }
}
