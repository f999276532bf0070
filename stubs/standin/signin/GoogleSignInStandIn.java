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

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

import standin.api.ApiServer;

public final class GoogleSignInStandIn {
    /** The extras Google's sign-in activity puts its answer in. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";

    private GoogleSignInStandIn() {
    }

    /** A signed-in Google account for this address, with an ID token the API stand-in knows. */
    public static GoogleSignInAccount account(ApiServer api, String email, String displayName) {
        String token = api.issueGoogleToken(email, displayName);
        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope("email"));
        scopes.add(new Scope("profile"));
        // id, idToken, email, displayName, givenName, familyName, photoUrl, expiry (s), obfuscated id, scopes
        long expiry = System.currentTimeMillis() / 1000 + 3600;
        return GoogleSignInAccount.zaa("g" + Math.abs(email.hashCode()), token, email, displayName, displayName, null, null,
                expiry, email, scopes);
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
