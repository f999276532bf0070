/*
 * Menu action that removes the fragment's commerce from the visit list: it closes the menu, wraps
 * the commerce in a PromotionItem, sends it through the presenter's core, and shows a toast.
 */
package unnamed;

import android.widget.Toast;

import com.rd.sonae.zubiarte.R;

public final class RemoveCommerceVisitListener implements MenuActions.ClickListener {
    public final ShopBaseFragment fragment;

    public RemoveCommerceVisitListener(ShopBaseFragment commerceDetailFragment) {
        this.fragment = commerceDetailFragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismiss();
        ShopBaseFragment fragment = this.fragment;
        ShopDetailsPresenter viewModel = fragment.presenter;
        Commerce commerce = fragment.commerce;
        PromotionItem promotionItem = new PromotionItem();
        promotionItem.commerce = commerce;
        viewModel.core.manageVisitList(promotionItem, new VisitCallback(2, viewModel, commerce), new VisitErrorCallback());
        // The toast appears right away, without waiting for the callbacks passed above.
        Toast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.visit_toast_remove_visit_commerce), Toast.LENGTH_SHORT).show();
    }
}
