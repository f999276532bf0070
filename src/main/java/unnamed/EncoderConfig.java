package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/** Takes the object encoder to use for a class, as EncoderRegistry registers it. */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder);
}
