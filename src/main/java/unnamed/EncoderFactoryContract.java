package unnamed;

import com.google.android.datatransport.Encoding;

/** Makes the Encoder (a transport) for a name, a payload encoding and the payload's settings. */
public interface EncoderFactoryContract {
    Encoder create(String name, Encoding encoding, EncoderSettings encoderSettings);
}
