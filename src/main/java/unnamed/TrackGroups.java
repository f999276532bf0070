package unnamed;

/**
 * A media timeline of windows and periods as SinglePeriodTimeline fills it: a period with its ids,
 * window, duration, position in the window and ad groups, a window with its id, seekability,
 * default position, duration and range of periods. ExoPlayer's own Timeline has a newer form (ad
 * playback state, period uids).
 */
public abstract class TrackGroups {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract int getPeriodCount();

    public abstract int getWindowCount();

    public abstract PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds);

    public abstract WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs);

    public static final class PeriodInfo {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public long[] adGroupTimesUs;
        public int[] adCounts;
        public int[] adsLoadedCounts;
        public int[] adsPlayedCounts;
        public long[][] adDurationsUs;
        public long adResumePositionUs;
    }

    public static final class WindowInfo {
        public Object id;
        public boolean isSeekable;
        public boolean isDynamic;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
    }
}
