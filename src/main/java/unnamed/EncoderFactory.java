/*
 * Creates Encoder objects for a fixed set of encodings, passing along the key source and options
 * given at construction.
 */
package unnamed;

import com.google.android.datatransport.Encoding;

import java.util.Set;

public final class EncoderFactory implements EncoderFactoryContract {
    public final Set<Encoding> supportedEncodings;
    public final ComponentKey encoderSource;
    public final EncoderOptions encoderOptions;

    public EncoderFactory(final Set<Encoding> supportedEncodings, final KeySource encoderSource, final EncoderOptions encoderOptions) {
        this.supportedEncodings = supportedEncodings;
        this.encoderSource = encoderSource;
        this.encoderOptions = encoderOptions;
    }

    @Override
    public Encoder create(String value, Encoding encoding, EncoderSettings encoderSettings) {
        // An encoding outside the set throws IllegalArgumentException listing the supported
        // encodings, and nothing is created.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding,
                    supportedEncodings)
            );
        }
        // Each call returns a new Encoder that shares this factory's source and options.
        return new Encoder<>(encoderSource, value, encoding, encoderSettings, encoderOptions);
    }
}
