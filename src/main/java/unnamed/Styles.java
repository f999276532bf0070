package unnamed;

import com.rd.sonae.zubiarte.R;

/** Styles of the AR camera. */
public final class Styles {
    public static final int emotionsar_NoActionBar = R.style.emotionsar_NoActionBar;
}
