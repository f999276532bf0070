package unnamed;

/**
 * After the user data dialog's name and phone were saved: the slide menu shows the user as saved.
 */
public final class UserSavedCallback implements UnaryCallback {
    public final int kind;
    public final MenuPresenter presenter;

    public UserSavedCallback(int kind, MenuPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        MenuFragment menu = (MenuFragment) presenter.view;
        if (menu.isAdded() && menu.user != null) {
            menu.setUser(menu.user);
        }
        return UnitValue.INSTANCE;
    }
}
