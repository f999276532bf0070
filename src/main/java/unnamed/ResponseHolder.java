package unnamed;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

/** Certificate bytes held for comparison; value is their hash. */
public abstract class ResponseHolder extends CertDataStub {
    public final int value;

    public ResponseHolder(byte[] bytes) {
        this.value = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();

    /** The certificate bytes as an object handed across the binder. */
    public final ParcelableValue getParcelable() {
        return ParcelableValue.Stub.asInterface(ObjectWrapper.wrap(getBytes()).asBinder());
    }
}
