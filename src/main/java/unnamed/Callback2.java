package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * Receives the CompletableObserver produced by a sync: an RxJava CompletableSource, whose
 * subscribe hands the observer on.
 */
public interface Callback2 extends CompletableSource {
    void onResult(CompletableObserver syncEvent);

    @Override
    default void subscribe(CompletableObserver observer) {
        onResult(observer);
    }
}
