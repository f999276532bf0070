package unnamed;

import com.rd.sonae.zubiarte.R;

/** Layouts of the AR camera. */
public final class Layouts {
    public static final int emotionsar_activity_camera = R.layout.emotionsar_activity_camera;
}
