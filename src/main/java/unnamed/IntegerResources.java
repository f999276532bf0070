package unnamed;

import com.rd.sonae.zubiarte.R;

/** Integer resource ids of the common SDK, as the SCP worker names them. */
public final class IntegerResources {
    public static final int license_interval_refresh = R.integer.license_interval_refresh;

    private IntegerResources() {
    }
}
