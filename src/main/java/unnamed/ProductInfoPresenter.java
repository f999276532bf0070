package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * Loads the centre's information text (HTML, from the catalog the core keeps) into the
 * information screen.
 */
public final class ProductInfoPresenter {
    public final ProductInfoView view;
    public final CoreWrapper core;

    public ProductInfoPresenter(ProductInfoView view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }

    public final void load() {
        core.getCenterInfo(new UnaryCallback() {
            @Override
            public Object invoke(Object html) {
                ((ProductInfoFragment) view).htmlContent = (String) html;
                if (((ProductInfoFragment) view).getView() != null) view.showContent();
                return UnitValue.INSTANCE;
            }
        });
    }
}
