package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Opens the login video's URI (the cache file or the local proxy), http through the given factory,
 * reporting transfers to the bandwidth meter.
 */
public final class PlayerDataSourceFactory implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public PlayerDataSourceFactory(Context context, BandwidthMeter bandwidthMeter, HttpSourceFactory httpFactory) {
        this.factory = new DefaultDataSourceFactory(context, bandwidthMeter.getTransferListener(), httpFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
