package unnamed;

import io.reactivex.CompletableObserver;

/**
 * Receives the CompletableObserver produced by a sync.
 */
public interface Callback2 {
    void onResult(CompletableObserver syncEvent);
}
