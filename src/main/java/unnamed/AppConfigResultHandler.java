package unnamed;

/**
 * The core stores the app configuration it fetched; the screen has nothing more to do with it.
 */
public final class AppConfigResultHandler implements Function1 {

    @Override
    public final Object invoke(Object appConfiguration) {
        return UnitValue.INSTANCE;
    }
}
