package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** The measurement runtime's stored values that DeepLinkTracker keeps: the last deep link and when it came. */
public final class MeasurementPrefs {
    public final AtomicReference<String> deepLinkUrl = new AtomicReference<>();
    public final AtomicLong deepLinkTime = new AtomicLong();
}
