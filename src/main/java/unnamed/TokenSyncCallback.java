package unnamed;

import android.content.Context;

import com.zenrezo.core.domain.poko.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.melnedor.base.services.FirebaseMessagingService;

/**
 * Once the user is known, sends a new push token to the server as the user's subscriber id (when
 * it differs from the one stored) and marks the token as saved.
 */
public final class TokenSyncCallback implements Function1<User, Unit> {
    public final int kind;
    public final FirebaseMessagingService service;
    public final String token;

    public TokenSyncCallback(int kind, FirebaseMessagingService service, String token) {
        this.kind = kind;
        this.service = service;
        this.token = token;
    }

    @Override
    public Unit invoke(User user) {
        if (user == null || token == null || token.equals(user.firebaseSubscriberId)) return Unit.INSTANCE;
        user.firebaseSubscriberId = token;
        service.core.saveMe(user, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object saved) {
                service.getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("firebase_token_saved", true).apply();
                return Unit.INSTANCE;
            }
        }, new SilentErrorCallback(kind));
        return Unit.INSTANCE;
    }
}
