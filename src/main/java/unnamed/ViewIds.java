package unnamed;

import com.rd.sonae.zubiarte.R;

/** View ids of the AR camera screen. */
public final class ViewIds {
    public static final int emotionsar_camera_frame = R.id.emotionsar_camera_frame;
    public static final int emotionsar_close = R.id.emotionsar_close;
    public static final int emotionsar_current_code = R.id.emotionsar_current_code;
    public static final int emotionsar_current_code_box = R.id.emotionsar_current_code_box;
    public static final int emotionsar_refresh = R.id.emotionsar_refresh;
    public static final int emotionsar_restart_finder = R.id.emotionsar_restart_finder;
}
