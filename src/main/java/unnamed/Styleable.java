package unnamed;

import com.rd.sonae.zubiarte.R;

/**
 * The styleable attribute sets the app's views read, under the name they read them by.
 */
public final class Styleable {
    public static final int[] CircleIndicator = R.styleable.CircleIndicator;
}
