/*
 * Stand-in for Google's sign-in service (the account picker that GoogleSignIn's sign-in intent
 * opens, and Google's token issuer). It hands the app what that activity returns for a signed-in
 * user: the result Intent that GoogleSignIn.getSignedInAccountFromIntent reads, holding a
 * GoogleSignInAccount whose ID token (and server auth code) the API stand-in issued, so
 * /v1/user/googlelogin accepts it for that address.
 *
 * Under Robolectric a test delivers it to the activity that started the sign-in intent
 * (request code 123456): shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, intent).
 */
package standin.signin;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import standin.api.ApiServer;

public final class GoogleSignInStandIn {
    /** The extras Google's sign-in activity puts its answer in. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    private GoogleSignInStandIn() {
    }

    /**
     * A signed-in Google account for this address, whose ID token and server auth code the API
     * stand-in issued. Built the way Google's sign-in activity sends it: as a safe parcel.
     */
    public static GoogleSignInAccount account(ApiServer api, String email, String displayName) {
        String token = api.issueGoogleToken(email, displayName);
        List<Scope> scopes = new ArrayList<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("profile"));
        Parcel parcel = Parcel.obtain();
        try {
            int start = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, 3);
            SafeParcelWriter.writeString(parcel, 2, "g" + Math.abs(email.hashCode()), false);
            SafeParcelWriter.writeString(parcel, 3, token, false);
            SafeParcelWriter.writeString(parcel, 4, email, false);
            SafeParcelWriter.writeString(parcel, 5, displayName, false);
            SafeParcelWriter.writeString(parcel, 7, token, false);
            SafeParcelWriter.writeLong(parcel, 8, System.currentTimeMillis() / 1000 + 3600);
            SafeParcelWriter.writeString(parcel, 9, email, false);
            SafeParcelWriter.writeTypedList(parcel, 10, scopes, false);
            SafeParcelWriter.writeString(parcel, 11, displayName, false);
            SafeParcelWriter.finishObjectHeader(parcel, start);
            parcel.setDataPosition(0);
            return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The sign-in activity's result for a user who picked this account. */
    public static Intent signedIn(ApiServer api, String email, String displayName) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ACCOUNT, account(api, email, displayName));
        data.putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS);
        return data;
    }

    /** The sign-in activity's result when the user backs out (status SIGN_IN_CANCELLED, 12501). */
    public static Intent cancelled() {
        Intent data = new Intent();
        data.putExtra(EXTRA_STATUS, new Status(12501));
        return data;
    }
}
