package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * Sends a new child of the user to the core.
 */
public final class ChildRegisterPresenter {
    public final ChildRegisterView view;
    public final CoreWrapper core;

    public ChildRegisterPresenter(ChildRegisterView view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }
}
