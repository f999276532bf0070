package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Opens a video URI (file, asset, content or http) in the given context.
 */
public final class ContextDataSourceFactory implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public ContextDataSourceFactory(Context context) {
        this.factory = new DefaultDataSourceFactory(context);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
