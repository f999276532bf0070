package unnamed;

import java.util.Calendar;

/** The app configuration's login screen settings: background image, optional video and the dates they apply. */
public final class Login {
    public final String imageUrl;
    public final String videoUrl;
    public final boolean videoEnabled;
    public final Calendar startDate;
    public final Calendar endDate;

    public Login(String imageUrl, String videoUrl, boolean videoEnabled, Calendar startDate, Calendar endDate) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.videoEnabled = videoEnabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
