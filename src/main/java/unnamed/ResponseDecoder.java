package unnamed;

import java.io.IOException;

import kotlinx.serialization.DeserializationStrategy;
import okhttp3.ResponseBody;

/**
 * Turns a response body into a value with the given deserializer (a string or binary format).
 */
public interface ResponseDecoder {
    <T> T decode(DeserializationStrategy<T> loader, ResponseBody body) throws IOException;
}
