/*
 * Func1 that ignores its input and returns the stored object cast to TrackingSession; the call
 * fails with ClassCastException when the object is another type.
 */
package unnamed;

import rx.functions.Func1;

public final class ConstantValueFunc extends Object implements Func1<Void, TrackingSession> {

    public final Object value;

    public ConstantValueFunc(Object obj) {
        this.value = obj;
    }

    @Override
    public final TrackingSession call(Void unused) {
        return (TrackingSession) this.value;
    }
}
