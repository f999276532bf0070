/*
 * Overrides b so the options argument is cast to GoogleSignInOptions and handed, with the other
 * arguments unchanged, to a new yv3; options of another type throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInBuilder extends b7.a {
   @Override
   public final b7.e b(
      Context context,
      Looper looper,
      oq clientSettings,
      b7.c_2 signInOptionsRef,
      ApiClient.LegacyLifecycle connectionCallbacks,
      ApiClient.LegacyOwner onConnectionFailedListener
   ) {
      return new yv3(context, looper, clientSettings, (GoogleSignInOptions)signInOptionsRef, connectionCallbacks, onConnectionFailedListener);
   }
}
