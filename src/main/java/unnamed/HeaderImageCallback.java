package unnamed;

/**
 * kind 0: the app's header image address arrived; the home loads it into its header.
 */
public final class HeaderImageCallback implements UnaryCallback {
    public final int kind;
    public final CategoryPresenter presenter;

    public HeaderImageCallback(int kind, CategoryPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object url) {
        CategoryFragment fragment = (CategoryFragment) presenter.view;
        if (fragment != null && fragment.appHeaderImage != null) {
            fragment.appHeaderImage.post(new AnalyticsTask(fragment, (String) url));
        }
        return UnitValue.INSTANCE;
    }
}
