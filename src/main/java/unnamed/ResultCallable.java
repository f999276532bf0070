/*
 * Callable that, on each call, wraps the holder's current value in a new ResultWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ResultHolder holder;

    @Override
    public final Object call() {
        return new ResultWrapper(this.holder.value);
    }

    public ResultCallable(ResultHolder holder) {
        this.holder = holder;
    }
}
