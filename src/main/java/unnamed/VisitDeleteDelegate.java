package unnamed;

import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

/**
 * Confirmed removal of a visit-list entry: the core takes it off the list and the entry leaves
 * the screen.
 */
public final class VisitDeleteDelegate implements MenuActions.ClickListener {
    public final VisitPointFragment fragment;
    public final PromotionItem visitPoint;

    public VisitDeleteDelegate(VisitPointFragment fragment, PromotionItem visitPoint) {
        this.fragment = fragment;
        this.visitPoint = visitPoint;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        fragment.presenter.remove(visitPoint);
    }
}
