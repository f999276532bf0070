package unnamed;

/**
 * The shop was added to (kind 1) or removed from (kind 2) the visit list: the details screen's
 * state follows and the menu reloads.
 */
public final class VisitCallback implements UnaryCallback {
    public final int kind;
    public final ShopDetailsPresenter presenter;
    public final Commerce commerce;

    public VisitCallback(int kind, ShopDetailsPresenter presenter, Commerce commerce) {
        this.kind = kind;
        this.presenter = presenter;
        this.commerce = commerce;
    }

    @Override
    public final Object invoke(Object unit) {
        presenter.view.inVisit = kind == 1;
        MenuActions.reload();
        return UnitValue.INSTANCE;
    }
}
