/*
 * Function that turns a List of ObservableSources into one Observable, zipping them with the
 * zipper, without delaying errors and with the default buffer size.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ZipFunction<T, R> implements Function {
    public final Function<? super Object[], ? extends R> zipper;

    public ZipFunction(final Function<? super Object[], ? extends R> zipper) {
        this.zipper = zipper;
    }

    @Override
    public final Object apply(final Object obj) throws Exception {
        // The cast is unchecked; the elements must be ObservableSources for zipIterable to
        // subscribe to them.
        final List list = (List) obj;
        return Observable.zipIterable(list, zipper, false, Observable.bufferSize());
    }
}
