/*
 * Reads a color from JSON as three or four numbers, optionally wrapped in an array, and returns it
 * as a packed ARGB int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ColorParser implements ValueFactory {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        boolean array = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (array) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1.0d;
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        }
        if (array) {
            reader.endArray();
        }
        // When all three color components are at most 1 they are read as fractions and scaled to
        // 0..255, e.g. [1, 0.5, 0, 1] gives argb(255, 255, 127, 0) after truncation; if any is
        // above 1, all are taken as already 0..255 and alpha is left as read.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
