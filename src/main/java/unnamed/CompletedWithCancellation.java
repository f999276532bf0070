package unnamed;

/**
 * Holds a result together with its cancellation handler. Equality and hashing cover both fields.
 */
public final class CompletedWithCancellation {
    public final UnaryFunction<Throwable, UnitValue> onCancellation;
    public final Object result;

    public CompletedWithCancellation(Object result, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        super();
        this.result = result;
        this.onCancellation = (UnaryFunction<Throwable, UnitValue>) onCancellation;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        if(!ObjectEquality.areEqual(this.result, ((CompletedWithCancellation)obj).result)) {
            return false;
        }
        return ObjectEquality.areEqual(this.onCancellation, ((CompletedWithCancellation)obj).onCancellation);
    }

    @Override
    public int hashCode() {
        Object obj0 = this.result;
        // result may be null here, but onCancellation must not be. For example, a result hash of 2
        // and a handler hash of 5 give 5 + 2 * 31 = 67.
        return this.onCancellation.hashCode() + ((obj0 == null ? 0 : obj0.hashCode())) * 0x1F;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
