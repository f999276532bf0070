package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/** The fallback of an EncoderRegistry: a type that has no encoder of its own can't be encoded. */
public final class DefaultObjectEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) throws EncodingException {
        throw new EncodingException("No encoder for " + value.getClass().getName());
    }
}
