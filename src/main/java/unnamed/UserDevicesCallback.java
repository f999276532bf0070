package unnamed;

import android.content.Context;

import com.zenrezo.core.domain.poko.User;

/**
 * kind 0: the signed-in user, once this device's push token is known. When the user's stored
 * token differs, the user is saved with this one; ActionDispatcher2 then marks it saved.
 */
public final class UserDevicesCallback implements UnaryCallback {
    public final int kind;
    public final CategoryPresenter presenter;

    public UserDevicesCallback(int kind, CategoryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        Context context = presenter.view != null ? presenter.view.getContext() : null;
        if (user == null || context == null) return UnitValue.INSTANCE;
        String token = context.getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE).getString("firebase_token", null);
        if (token == null || token.equals(user.firebaseSubscriberId)) return UnitValue.INSTANCE;
        user.firebaseSubscriberId = token;
        presenter.core.saveMe(user, new ActionDispatcher2(0, presenter), new UnaryCallback() {
            @Override
            public Object invoke(Object error) {
                return UnitValue.INSTANCE;
            }
        });
        return UnitValue.INSTANCE;
    }
}
