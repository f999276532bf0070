package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback implements FacebookCallback {
   public final FacebookLoginHelper owner;

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onError(FacebookException error) {
      this.owner.listener.onLoginError();
   }

   @Override
   public final void onSuccess(Object o) {
      LoginResult result = (LoginResult)o;
      this.owner.listener.onLoginSuccess(result.getAccessToken().getToken());
   }

   public FacebookLoginCallback(FacebookLoginHelper owner) {
      this.owner = owner;
   }
}
