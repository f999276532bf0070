package unnamed;

import com.google.android.datatransport.Transformer;

/** Turns an Encoder's payload into bytes (datatransport's Transformer). */
public interface EncoderSettings<T> extends Transformer<T, byte[]> {
}
