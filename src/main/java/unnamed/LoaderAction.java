package unnamed;

/**
 * kind 5: the signed-in user, kept by the loader for the services that need them.
 */
public final class LoaderAction implements UnaryCallback {
    public final int kind;
    public final ServicesLoader loader;

    public LoaderAction(int kind, ServicesLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object user) {
        loader.user = (com.zenrezo.core.domain.poko.User) user;
        return UnitValue.INSTANCE;
    }
}
