package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The Google token stored for the account being deleted: with one, the Google session is signed
 * out too.
 */
public final class ResponseDispatcher implements Function1 {
    public final int kind;
    public final ProfileFormBinder binder;

    public ResponseDispatcher(int kind, ProfileFormBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object token) {
        if (token != null) {
            ProfileRegisterFragment fragment = (ProfileRegisterFragment) binder.view;
            GoogleSignIn.getClient(fragment.requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        }
        return UnitValue.INSTANCE;
    }
}
