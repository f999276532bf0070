package unnamed;

import android.content.Context;

/**
 * The profile form as its binder sees it.
 */
public interface ProfileView {
    Context getContext();
}
