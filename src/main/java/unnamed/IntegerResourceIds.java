package unnamed;

import com.rd.sonae.zubiarte.R;

/** Integer resource ids of the common SDK. */
public final class IntegerResourceIds {
    public static final int license_interval_refresh = R.integer.license_interval_refresh;

    private IntegerResourceIds() {
    }
}
