package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * The login video's name for {@link UriMediaSource}.
 */
public final class MediaSourceBuilder extends UriMediaSource {
    public MediaSourceBuilder(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        super(uri, dataSourceFactory, extractorsFactory);
    }
}
