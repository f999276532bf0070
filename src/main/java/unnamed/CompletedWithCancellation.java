/*
 * Pairs a completed result with the callback to run on cancellation, as an immutable value with
 * field-wise equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    public final Function1<Throwable, UnitValue> onCancellation;
    public final Object result;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, UnitValue> onCancellation) {
        super();
        this.result = result;
        // The unchecked cast only narrows the callback's parameter type; a function that accepts
        // any supertype of Throwable can take a Throwable, so calls through the field stay
        // type-correct.
        this.onCancellation = (Function1<Throwable, UnitValue>) onCancellation;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CompletedWithCancellation)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.result, ((CompletedWithCancellation)obj).result)) {
            return false;
        }
        return Intrinsics.areEqual(this.onCancellation, ((CompletedWithCancellation)obj).onCancellation);
    }

    @Override
    public int hashCode() {
        Object obj0 = this.result;
        // Computes result hash times 31 plus callback hash, with a null result counting as 0; e.g.
        // result hash 2 and callback hash 5 give 67.
        return this.onCancellation.hashCode() + ((obj0 == null ? 0 : obj0.hashCode())) * 0x1F;
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
