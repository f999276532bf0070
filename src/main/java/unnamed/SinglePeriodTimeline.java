/*
 * Describes a timeline with exactly one window holding one period, both lasting durationUs.
 * Lookups accept only index 0 and fill the caller's PeriodInfo or WindowInfo in place, returning
 * that same object so callers can reuse instances.
 */
package unnamed;

public final class SinglePeriodTimeline extends TrackGroups {
    /**
     * Shared identity token; only an object equal to it maps to period index 0, anything else
     * gives -1.
     */
    public static final Object PERIOD_ID = new Object();
    public final long durationUs;
    public final boolean isDynamic;
    public final long windowDurationUs;

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return PERIOD_ID.equals(obj) ? 0 : -1;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    public SinglePeriodTimeline(long durationUs, boolean isDynamic) {
        this.durationUs = durationUs;
        this.windowDurationUs = durationUs;
        this.isDynamic = isDynamic;
    }

    @Override
    public final TrackGroups.PeriodInfo getPeriod(int i, TrackGroups.PeriodInfo period, boolean setIds) {
        // Throws IndexOutOfBoundsException for any index other than 0.
        com.google.common.base.Preconditions.checkElementIndex(i, 1);
        // With setIds false, id and uid are cleared so a reused PeriodInfo keeps no earlier
        // identity.
        Object obj = setIds ? PERIOD_ID : null;
        period.id = obj;
        period.uid = obj;
        period.windowIndex = 0;
        period.durationUs = this.durationUs;
        period.positionInWindowUs = 0;
        // All ad fields are nulled because the caller's PeriodInfo may still hold values from an
        // earlier fill.
        period.adGroupTimesUs = null;
        period.adCounts = null;
        period.adsLoadedCounts = null;
        period.adsPlayedCounts = null;
        period.adDurationsUs = null;
        period.adResumePositionUs = -9223372036854775807L;
        return period;
    }

    @Override
    public final TrackGroups.WindowInfo getWindow(int i, TrackGroups.WindowInfo window, long defaultPositionProjectionUs) {
        com.google.common.base.Preconditions.checkElementIndex(i, 1);
        window.id = null;
        window.isSeekable = this.isDynamic;
        window.isDynamic = false;
        window.defaultPositionUs = 0;
        window.durationUs = this.windowDurationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.positionInFirstPeriodUs = 0;
        return window;
    }
}
