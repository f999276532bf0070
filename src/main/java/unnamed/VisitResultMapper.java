package unnamed;

import rx.functions.Func1;

/** Maps an upload's result to the visit event it sent. */
public final class VisitResultMapper implements Func1<Object, VisitEvent> {
    public final VisitEvent visit;

    public VisitResultMapper(VisitEvent visit) {
        this.visit = visit;
    }

    @Override
    public VisitEvent call(Object result) {
        return visit;
    }
}
