package unnamed;

import java.util.List;

/**
 * The user's children as the core has them: the play centre list shows them.
 */
public final class PresenterObserver implements Function1 {
    public final int kind;
    public final PlayCenterPresenter presenter;

    public PresenterObserver(int kind, PlayCenterPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        List children = (List) o;
        PlayCenterFragment fragment = (PlayCenterFragment) presenter.view;
        if (fragment.adapter != null) fragment.adapter.setItems(children);
        return UnitValue.INSTANCE;
    }
}
