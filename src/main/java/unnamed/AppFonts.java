package unnamed;

import android.graphics.Typeface;

/**
 * The app's fonts, loaded once per process by the Application from assets/fonts.
 */
public final class AppFonts {
    public static Typeface din;
    public static Typeface futuraBold;
    public static Typeface ubuntuRegular;
    public static Typeface ubuntuBold;
    public static Typeface ubuntuLight;
    public static Typeface latoRegular;
}
