package unnamed;

import java.util.List;

import com.rd.sonae.zubiarte.R;

/**
 * kind 1 (CategoryPresenter): the featured proposals arrived; they fill the home's secondary row.
 * kind 4 (ServicesPresenter): the hotspot login of a service with a session succeeded; the
 * progress closes and the user is told they are connected.
 */
public final class PresenterAction implements UnaryCallback {
    public final int kind;
    public final Object owner;

    public PresenterAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 1) {
            CategoryFragment fragment = (CategoryFragment) ((CategoryPresenter) owner).view;
            if (fragment == null || obj == null) return UnitValue.INSTANCE;
            fragment.secondaryProposals.clear();
            fragment.secondaryProposals.addAll((List) obj);
            if (fragment.secondaryAdapter != null) fragment.secondaryAdapter.refresh();
            return UnitValue.INSTANCE;
        }
        FlameWifiFragment fragment = ((ServicesPresenter) owner).view;
        AnalyticsHelper.hideProgress();
        if (fragment.getContext() != null) {
            AnalyticsHelper.showResourceDialog(fragment.getContext(), R.string.tao_dialog_success_title, R.string.tao_dialog_success_description);
        }
        return UnitValue.INSTANCE;
    }
}
