/*
 * Static one-line pass-throughs to the platform's package signing and long version code calls.
 * Callers reach SigningInfo, PackageInfo and PackageManager through this class rather than calling
 * them directly.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class PackageSigningCompat {
    public PackageSigningCompat() {
    }

    public static Signature[] getApkSigners(SigningInfo info) {
        return info.getApkContentsSigners();
    }

    public static long getVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }

    public static Signature[] getSigningHistory(SigningInfo info) {
        return info.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(SigningInfo info) {
        return info.hasMultipleSigners();
    }

    public static boolean hasSigningCertificate(PackageManager manager, String packageName, byte[] certificate, int type) {
        return manager.hasSigningCertificate(packageName, certificate, type);
    }
}
