package unnamed;

import com.google.android.datatransport.Encoding;

/** A transport for one named event stream: its context, name, encoding, payload settings and sender. */
public final class Encoder<T> {
    public final ComponentKey context;
    public final String name;
    public final Encoding encoding;
    public final EncoderSettings<T> settings;
    public final EncoderOptions options;

    public Encoder(ComponentKey context, String name, Encoding encoding, EncoderSettings<T> settings, EncoderOptions options) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.settings = settings;
        this.options = options;
    }
}
