/*
 * Prebuilt JsonReader.Options for matching the keys nm, c, o, tr and hd by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
   public static final JsonReader.Options PROPERTY_NAMES;

   static {
      PROPERTY_NAMES = JsonReader.Options.of(new String[]{"nm", "c", "o", "tr", "hd"});
   }
}
