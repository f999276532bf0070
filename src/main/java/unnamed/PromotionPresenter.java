package unnamed;

/**
 * A proposal list's presenter as HomeUpdateAction's list branch reaches it: the store whose
 * proposals it shows and keeps.
 */
public final class PromotionPresenter {
    public final PromotionStore store;

    public PromotionPresenter(PromotionStore store) {
        this.store = store;
    }
}
