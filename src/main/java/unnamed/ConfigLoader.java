package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Loads a downloadable font from its font provider and keeps each loaded typeface under its key,
 * so a second request for the same key is answered from memory.
 */
public final class ConfigLoader {
    public static final LruCache<String, Typeface> typefaces = new LruCache<>(16);

    private ConfigLoader() {
    }

    /**
     * A loaded typeface, or the reason none was loaded: 0 on success, -1 provider not found,
     * -2 wrong certificates, -3 load error, a positive value the provider's own result code.
     */
    public static final class Result {
        public final Typeface typeface;
        public final int result;

        public Result(int result) {
            this.typeface = null;
            this.result = result;
        }

        public Result(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }
    }

    public static Result load(String key, Context context, FontRequest request, int style) {
        Typeface cached = typefaces.get(key);
        if (cached != null) {
            return new Result(cached);
        }
        FontsContractCompat.FontFamilyResult family;
        try {
            family = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new Result(-1);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new Result(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
        }
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new Result(1);
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                return new Result(code < 0 ? -3 : code);
            }
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        if (typeface == null) {
            return new Result(-3);
        }
        typefaces.put(key, typeface);
        return new Result(typeface);
    }
}
