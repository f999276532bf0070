/*
 * Abstracts a clock with an activity flag. FixedTimeSource always reports the time given at
 * construction, is never active and returns zero elapsed time for any start value.
 */
package unnamed;

public interface TimeSource {
    final class FixedTimeSource implements TimeSource {
        public final long time;

        public FixedTimeSource(long j) {
            this.time = j;
        }

        @Override
        public final boolean isActive() {
            return false;
        }

        @Override
        public final long elapsedSince(long j) {
            return 0;
        }

        @Override
        public final long getTime() {
            return this.time;
        }
    }

    long elapsedSince(long j);

    long getTime();

    boolean isActive();
}
