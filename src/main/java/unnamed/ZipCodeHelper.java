package unnamed;

import android.content.Context;

/** The postal code buildings were last looked up for (zip code mode), as InOutBuildingHelper saves it. */
public final class ZipCodeHelper {
    private ZipCodeHelper() {
    }

    public static String getZipCode(Context context) {
        return CacheStore.getPreferences(context).getString("last_zip_code_saved", null);
    }
}
