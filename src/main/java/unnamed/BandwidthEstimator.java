package unnamed;

/**
 * The login video's name for {@link PlaybackBandwidthMeter}.
 */
public final class BandwidthEstimator extends PlaybackBandwidthMeter {
}
