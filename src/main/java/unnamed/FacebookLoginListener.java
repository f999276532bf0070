package unnamed;

/**
 * Told how a Facebook login ended.
 */
public interface FacebookLoginListener {
    default void onFacebookLoginSuccess(String token) {}

    default void onFacebookLoginCancel() { onFacebookCancel(); }

    default void onFacebookCancel() {}

    default void onFacebookError(String message) {}
}
