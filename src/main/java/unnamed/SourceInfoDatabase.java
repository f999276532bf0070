package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the video cache learnt of each source URL (length and MIME type) while the app runs.
 */
public final class SourceInfoDatabase {
    public final Context context;
    public final Map<String, SourceInfo> infos = new ConcurrentHashMap<>();

    public SourceInfoDatabase(Context context) {
        this.context = context;
    }

    public SourceInfo get(String url) {
        return infos.get(url);
    }

    public void put(String url, SourceInfo sourceInfo) {
        infos.put(url, sourceInfo);
    }
}
