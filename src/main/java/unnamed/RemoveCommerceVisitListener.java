package unnamed;

import android.widget.Toast;

import com.rd.sonae.zubiarte.R;

/**
 * Menu action that removes the fragment's commerce from the visit list and tells the user with a
 * toast.
 */
public final class RemoveCommerceVisitListener implements MenuActions.ClickListener {
    public final CommerceFragment fragment;

    public RemoveCommerceVisitListener(CommerceDetailFragment commerceDetailFragment) {
        this.fragment = commerceDetailFragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismiss();
        CommerceFragment fragment = this.fragment;
        CommerceVisitViewModel viewModel = fragment.visitViewModel;
        Commerce commerce = fragment.commerce;
        // The visit list call takes a PromotionItem, so the commerce is wrapped in one that
        // carries nothing else.
        PromotionItem promotionItem = new PromotionItem();
        promotionItem.commerce = commerce;
        viewModel.repository.manageVisitList(promotionItem, new VisitCallback(2, viewModel, commerce), new VisitErrorCallback());
        // The toast is shown whichever callback the request ends in.
        Toast.makeText(fragment.getContext(), fragment.getResources().getText(R.string.visit_toast_remove_visit_commerce), 0).show();
    }
}
