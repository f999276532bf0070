/*
 * Rebuilds a GoogleSignInAccount from a Parcel by reading tagged fields up to an end position
 * taken at the start, keeping each known field in a local and passing all twelve to the
 * constructor. Fields never seen keep their defaults: null, or 0 for the version code and
 * expiration time. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long expirationTimeSecs = 0;
        int end = SafeParcelReader.q(parcel);
        ArrayList grantedScopes = null;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        String givenName = null;
        String familyName = null;
        int versionCode = 0;
        // Each header selects its own case, so field order in the parcel does not matter, and a
        // repeated field id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, so a header of
            // 0x00100005 selects case 5 and fills displayName.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.m(parcel, readInt);
                    break;
                case 2:
                    id = SafeParcelReader.d(parcel, readInt);
                    break;
                case 3:
                    idToken = SafeParcelReader.d(parcel, readInt);
                    break;
                case 4:
                    email = SafeParcelReader.d(parcel, readInt);
                    break;
                case 5:
                    displayName = SafeParcelReader.d(parcel, readInt);
                    break;
                case 6:
                    photoUrl = (Uri) SafeParcelReader.c(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.d(parcel, readInt);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.n(parcel, readInt);
                    break;
                case 9:
                    obfuscatedIdentifier = SafeParcelReader.d(parcel, readInt);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.f(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.d(parcel, readInt);
                    break;
                case 12:
                    familyName = SafeParcelReader.d(parcel, readInt);
                    break;
                // Ids outside 1 to 12 are handed to SafeParcelReader.p instead of being stored, so
                // they do not end the loop.
                default:
                    SafeParcelReader.p(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        // Arguments follow field ids 1 to 12 in order.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
