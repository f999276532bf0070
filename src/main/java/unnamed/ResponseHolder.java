package unnamed;

import java.util.Arrays;

/** Certificate bytes held for comparison; value is their hash. */
public abstract class ResponseHolder {
    public final int value;

    public ResponseHolder(byte[] bytes) {
        this.value = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();
}
