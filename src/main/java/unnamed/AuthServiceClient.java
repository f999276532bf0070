/*
 * Binder client for the authentication service, built on AuthenticatedClient. The base class runs
 * the connection, and this subclass supplies the start action, the interface descriptor, the
 * minimum service APK version and the extras. createServiceInterface turns the binder it gets back
 * into an AuthServiceStub. canConnect allows a connection only when the settings carry a non-empty
 * account name and at least one scope.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthServiceClient extends AuthenticatedClient {
   public final Bundle extras;

   public AuthServiceClient(Context context, Looper looper, ClientSettings settings, SignInOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, 16, settings, callbacks, failedListener);
      if(options == null) {
         this.extras = new Bundle();
      } else {
         this.extras = new Bundle((Bundle) null);
      }
   }

   @Override
   public final boolean canConnect() {
      ClientSettings settings = this.clientSettings;
      Account account = settings.account;
      String accountName;
      // A null account gives a null name, which TextUtils.isEmpty treats as empty, so canConnect
      // returns false.
      if(account != null) {
         accountName = account.name;
      } else {
         accountName = null;
      }

      if(!TextUtils.isEmpty(accountName)) {
         Object api = AuthApi.PROXY_API;
         if(settings.optionalApiSettings.get(api) != null) {
            throw null;
         }
         if(!settings.scopes.isEmpty()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      AuthServiceStub service;
      // A null binder gives a null interface rather than a stub.
      if(binder == null) {
         service = null;
      } else {
         // queryLocalInterface returns an in-process implementation registered under this
         // descriptor, if there is one; otherwise a stub wraps the remote binder.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
         if(local instanceof AuthServiceStub) {
            service = (AuthServiceStub) local;
         } else {
            service = new AuthServiceStub(binder);
         }
      }

      return service;
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final Bundle getExtras() {
      return this.extras;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.internal.IAuthService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.auth.service.START";
   }
}
