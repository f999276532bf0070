/*
 * RxJava observable source that restates subscribe for a typed observer.
 */
package unnamed;

import io.reactivex.Observer;

public interface ValueSource2<T> extends io.reactivex.ObservableSource<T> {
	void subscribe(Observer<? super T> s);
}
