package unnamed;

import com.zenrezo.core.domain.poko.User;

/**
 * The slide menu as the user callbacks see it: it shows the signed-in user.
 */
public interface MenuView {
    void setUser(User user);

    default void bindUser(User user) {
        setUser(user);
    }
}
