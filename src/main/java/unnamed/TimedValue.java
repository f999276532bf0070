/*
 * Immutable pairing of a value with a time amount and its unit, equal only when all three fields
 * match.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    /**
     * A null unit is rejected with NullPointerException, while a null value is allowed.
     */
    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        if (unit != null) {
            this.unit = unit;
            return;
        }
        throw new NullPointerException("unit is null");
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2 = object instanceof TimedValue;
        boolean bl3 = false;
        if (bl2) {
            TimedValue timedValue = (TimedValue) object;
            if (Preconditions.equal(this.value, timedValue.value)
                    && this.time == timedValue.time
                    && Preconditions.equal(this.unit, timedValue.unit)) {
                bl3 = true;
            }
        }
        return bl3;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        int n = (t != null ? t.hashCode() : 0) * 31;
        long l = this.time;
        // Mixes time with itself shifted right by 31 before truncating to int; for example, time 5
        // gives 5 because the shifted part is 0.
        int n2 = (int)(l ^ l >>> 31);
        // Computes unit hash plus 31 times the sum of 31 times the value hash and the time part,
        // with a null value hashing as 0.
        return this.unit.hashCode() + (n + n2) * 31;
    }

    @Override
    public final String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
