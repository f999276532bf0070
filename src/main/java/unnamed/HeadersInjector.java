package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The extra request headers the video cache sends for a URL: none.
 */
public final class HeadersInjector {
    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }
}
