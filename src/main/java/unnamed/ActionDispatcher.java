/*
 * Runs one of six callback actions, chosen by the classId given at construction, against the
 * target object also given then. Cases 0, 1 and the default branch use the invoked value, while
 * cases 2 to 4 ignore it. Each branch casts target to the type its case expects, so a mismatched
 * id and target fails with a ClassCastException. Every branch returns the shared unit instance.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrezo.core.domain.poko.User;

import java.util.ArrayList;
import java.util.List;

import me.melnedor.base.ui.screens.main.MainActivity;

public final class ActionDispatcher implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 4, negatives included, falls to the
     * visit-list branch.
     */
    public final int classId;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (classId) {
            case 0:
                User user = (User) obj;
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                int i = CategoryFragment.DEFAULT_CHECK;
                boolean z2 = categoryFragment.getResources().getBoolean(com.rd.sonae.zubiarte.R.bool.modules_location);
                // z ends up equal to z2 && acceptedLocationForOffers, so permission is requested
                // only when the resource flag is on and the user has accepted location for offers.
                if (!z2 || !user.acceptedLocationForOffers) {
                    z = false;
                } else {
                    z = true;
                }
                if (z2 && z) {
                    new PermissionHelper().requestLocationPermissions(categoryFragment.requireActivity(), categoryFragment.getContext(), new LocationPermissionCallback(categoryFragment));
                }
                return UnitValue.INSTANCE;
            case 1:
                ((LoginFragmentView) this.target).executor.post(new LoginAction(1, (LoginFragmentView) this.target, (String) obj));
                return UnitValue.INSTANCE;
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.ZERO;
                mainActivity.getClass();
                FirebaseMessaging instance = FirebaseMessaging.getInstance();
                // Progress is dismissed and navigation reset only after deleteToken() returns. If
                // it throws, neither happens.
                instance.deleteToken();
                AnalyticsHelper.dismissProgress();
                FragmentNavigator.resetNavigation(mainActivity);
                return UnitValue.INSTANCE;
            case 3:
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.target;
                HostFragment.Listener listener = (HostFragment.Listener) listenerWrapper.listener;
                listener.getClass();
                AnalyticsHelper.dismissProgress();
                // Progress is dismissed before navigating home, using the activity of the
                // listener's outer fragment.
                FragmentNavigator.showHome(listener.outer.requireActivity(), true);
                return UnitValue.INSTANCE;
            case 4:
                PromotionStore promotionStore = (PromotionStore) this.target;
                AnalyticsHelper.showMessage(((ProposalListFragment) promotionStore.fragment).requireActivity(), com.rd.sonae.zubiarte.R.string.success, com.rd.sonae.zubiarte.R.string.view_proposal_event_added);
                return UnitValue.INSTANCE;
            default:
                VisitPointPresenter callback = (VisitPointPresenter) this.target;
                List list = (List) obj;
                me.melnedor.base.ui.screens.visitList.VisitPointFragment visitPointFragment = (me.melnedor.base.ui.screens.visitList.VisitPointFragment) callback.view;
                // A null list leaves the current visit points untouched; a non-null one replaces
                // them entirely, so an empty list clears the adapter.
                if (list != null) {
                    ArrayList arrayList = visitPointFragment.visitPoints;
                    arrayList.clear();
                    arrayList.addAll(list);
                    visitPointFragment.adapter.setItems(arrayList);
                } else {
                    visitPointFragment.getClass();
                }
                // Dismissed on both paths, the null case included.
                AnalyticsHelper.dismissProgress();
                return UnitValue.INSTANCE;
        }
    }

    public ActionDispatcher(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }
}
