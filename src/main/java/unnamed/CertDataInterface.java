package unnamed;

import android.os.IInterface;

/** Play services' ICertData binder interface (a certificate's bytes and hash). */
public interface CertDataInterface extends IInterface {
}
