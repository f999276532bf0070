package unnamed;

import com.zenrezo.core.domain.poko.User;

/**
 * kind 0: the signed-in user (read again after a screen the home launched returns); the home
 * greets them by name and, as ActionDispatcher's kind 0 does with a user, asks for the location.
 */
public final class FragmentUserCallback implements UnaryCallback {
    public final int kind;
    public final CategoryFragment fragment;

    public FragmentUserCallback(int kind, CategoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        if (user != null && user.name != null && fragment.subtitleText != null) {
            fragment.subtitleText.setText(user.name);
        }
        // The weather header's greeting (ResultDispatcher kind 1).
        if (user != null && user.name != null && fragment.presenter != null) new ResultDispatcher(1, fragment.presenter).invoke(user.name);
        if (user != null && fragment.isAdded()) new ActionDispatcher(0, fragment).invoke(user);
        return UnitValue.INSTANCE;
    }
}
