/*
 * Stand-in for Facebook's login service (the Facebook app / web dialog that LoginManager opens and
 * the Graph API's token issuer). It hands the app what a successful Facebook login gives the
 * app's FacebookCallback: a LoginResult holding a real com.facebook.AccessToken whose token string
 * the API stand-in issued, so /v1/user/fblogin accepts it for that address.
 *
 * Under Robolectric a test passes it to the callback the app registered on its login button
 * (callback.onSuccess(FacebookSignInStandIn.loginResult(...))), as the SDK does after its dialog.
 */
package standin.signin;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import standin.api.ApiServer;

public final class FacebookSignInStandIn {
    public static final String APPLICATION_ID = "000000000000000";

    private FacebookSignInStandIn() {
    }

    /** A Facebook access token for this address, known to the API stand-in, granting "email" and "public_profile". */
    public static AccessToken accessToken(ApiServer api, String email, String firstName) {
        String token = api.issueFacebookToken(email, firstName);
        Set<String> granted = new HashSet<>();
        granted.add("email");
        granted.add("public_profile");
        Date now = new Date();
        Date expiry = new Date(now.getTime() + 60L * 24 * 3600 * 1000);
        return new AccessToken(token, APPLICATION_ID, "fb" + Math.abs(email.hashCode()), granted, Collections.emptySet(),
                Collections.emptySet(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, expiry, now, expiry);
    }

    /** What the SDK hands FacebookCallback.onSuccess after a completed login. */
    public static LoginResult loginResult(ApiServer api, String email, String firstName) {
        AccessToken token = accessToken(api, email, firstName);
        return new LoginResult(token, null, token.getPermissions(), token.getDeclinedPermissions());
    }
}
