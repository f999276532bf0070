package unnamed;

/**
 * The visit list could not be changed: any loading shown closes and the screen stays as it was.
 */
public final class VisitErrorCallback implements UnaryCallback {
    @Override
    public final Object invoke(Object error) {
        MenuActions.hideLoading();
        return UnitValue.INSTANCE;
    }
}
