package unnamed;

import android.widget.Toast;

import com.rd.sonae.zubiarte.R;

/**
 * "Yes" in the add-to-visit dialog: the fragment's shop goes on the visit list and the user is
 * told with a toast.
 */
public final class AddCommerceVisitListener implements MenuActions.ClickListener {
    public final ShopBaseFragment fragment;

    public AddCommerceVisitListener(ShopBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismiss();
        ShopDetailsPresenter presenter = fragment.presenter;
        PromotionItem promotionItem = new PromotionItem();
        promotionItem.commerce = fragment.commerce;
        presenter.core.manageVisitList(promotionItem, new VisitCallback(1, presenter, fragment.commerce), new VisitErrorCallback());
        Toast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.visit_toast_add_visit_commerce), Toast.LENGTH_SHORT).show();
    }
}
