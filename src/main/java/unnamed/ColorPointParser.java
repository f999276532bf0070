/*
 * Static helpers that read colors, points, point lists and single floats from a JsonReader. Each
 * accepts a few JSON shapes and reads the value through to its end, skipping extra elements. Point
 * coordinates are multiplied by the caller's scale.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ColorPointParser {

    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Components are scaled from 0..1 to 0..255 with truncation, so 0.5 gives 127. A fourth
        // element is skipped, and alpha is always 255.
        int red = (int) (reader.nextDouble() * 255.0D);
        int green = (int) (reader.nextDouble() * 255.0D);
        int blue = (int) (reader.nextDouble() * 255.0D);

        while (reader.hasNext()) {
            reader.skipValue();
        }

        reader.endArray();
        return Color.argb(255, red, green, blue);
    }

    /**
     * Accepts [x, y, ...], an object with "x" and "y" keys, or two bare numbers inside an array
     * the caller has already opened. Any other token throws IllegalArgumentException.
     */
    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();

                // Extra elements, such as a third coordinate, are skipped before the array is
                // closed.
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }

                reader.endArray();
                return new PointF(x * scale, y * scale);
            case BEGIN_OBJECT:
                reader.beginObject();
                // A missing key leaves that coordinate at 0, so {"x": 2} with scale 3 gives (6,
                // 0).
                x = 0.0f;
                y = 0.0f;

                while (reader.hasNext()) {
                    int index = reader.selectName(POINT_NAMES);
                    if (index != 0) {
                        if (index != 1) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            y = parseFloat(reader);
                        }
                    } else {
                        x = parseFloat(reader);
                    }
                }

                reader.endObject();
                return new PointF(x * scale, y * scale);
            // The enclosing array was opened by the caller. The remaining elements are skipped,
            // but the array is not closed here.
            case NUMBER:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();

                while (reader.hasNext()) {
                    reader.skipValue();
                }

                return new PointF(x * scale, y * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /**
     * Reads an array of point arrays. Each inner array is opened here, so parsePoint sees its
     * first number and takes the NUMBER branch, and this method closes the inner array afterwards.
     */
    public static ArrayList parsePointList(JsonReader reader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        reader.beginArray();

        // The loop stops at the first element that is not itself an array.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }

        reader.endArray();
        return points;
    }

    /**
     * Takes either a number or the first element of an array, so [1.5, 9] gives 1.5 and the 9 is
     * skipped.
     */
    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float value = (float) reader.nextDouble();

                while (reader.hasNext()) {
                    reader.skipValue();
                }

                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
