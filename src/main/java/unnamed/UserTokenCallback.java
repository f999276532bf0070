package unnamed;

import com.zenrezo.core.CoreWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the stored user token after a language change. With a token, the user is fetched again
 * from the API, so the server answers in the new language; without one nothing is asked.
 */
public final class UserTokenCallback implements Function1<String, Unit> {
    public final CoreWrapper core;

    public UserTokenCallback(CoreWrapper core) {
        this.core = core;
    }

    @Override
    public Unit invoke(String token) {
        if (token != null && !token.isEmpty()) {
            core.getMe(user -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
