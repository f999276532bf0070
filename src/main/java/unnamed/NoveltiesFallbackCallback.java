package unnamed;

/**
 * The novelties row's answer when no novelties category is set (all proposals): handled as
 * {@link NoveltiesCallback}.
 */
public final class NoveltiesFallbackCallback extends NoveltiesCallback {
    public NoveltiesFallbackCallback(int kind, CategoryPresenter presenter) {
        super(kind, presenter);
    }
}
