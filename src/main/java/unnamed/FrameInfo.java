package unnamed;

/**
 * Lottie's LottieFrameInfo under the name the shrunk value holder (ZoneLookup) uses.
 */
public class FrameInfo<T> extends com.airbnb.lottie.value.LottieFrameInfo<T> {
}
