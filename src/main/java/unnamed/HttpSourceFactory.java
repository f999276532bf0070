package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

/**
 * Http data sources with the given user agent, reporting transfers to the bandwidth meter.
 */
public final class HttpSourceFactory implements HttpDataSource.Factory {
    public final DefaultHttpDataSourceFactory factory;

    public HttpSourceFactory(String userAgent, BandwidthMeter bandwidthMeter) {
        this.factory = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter.getTransferListener());
    }

    @Override
    public HttpDataSource createDataSource() {
        return factory.createDataSource();
    }

    @Override
    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return factory.getDefaultRequestProperties();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> properties) {
        factory.setDefaultRequestProperties(properties);
        return this;
    }
}
