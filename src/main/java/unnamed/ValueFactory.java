package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one animation value from JSON; scale multiplies sizes and positions.
 */
public interface ValueFactory {
    Object parse(JsonReader reader, float scale) throws IOException;
}
