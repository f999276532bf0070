package unnamed;

import java.util.List;

import com.zenrezo.core.domain.poko.User;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;

/**
 * A one-argument callback of the screens' presenters, picked by kind and owner:
 * kind 0 (CategoryPresenter): the home's events proposals fill the events row;
 * kind 1 (PromotionStore): the centre's WhatsApp phone and message open a chat;
 * kind 1 (PlayCenterPresenter): the signed-in user, kept by the presenter, whose name heads the play centre;
 * kind 4 (UserTicketPresenter): the user's receipts fill the list.
 */
public final class PresenterCallback implements UnaryCallback {
    public final int kind;
    public final Object owner;

    public PresenterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                CategoryPresenter presenter = (CategoryPresenter) owner;
                CategoryFragment fragment = (CategoryFragment) presenter.view;
                if (fragment == null || obj == null) return UnitValue.INSTANCE;
                fragment.eventsProposals.clear();
                fragment.eventsProposals.addAll((List) obj);
                if (fragment.eventsAdapter != null) fragment.eventsAdapter.refresh();
                return UnitValue.INSTANCE;
            }
            case 1: {
                if (owner instanceof PromotionStore) {
                    List<String> info = (List<String>) obj;
                    IntentUtils.openWhatsapp(((PromotionStore) owner).context, info.get(0), info.size() > 1 ? info.get(1) : null);
                } else {
                    PlayCenterFragment fragment = (PlayCenterFragment) ((PlayCenterPresenter) owner).view;
                    User user = (User) obj;
                    ((PlayCenterPresenter) owner).user = user;
                    if (fragment.userNameView != null && user != null) fragment.userNameView.setText(user.name);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UserTicketPresenter presenter = (UserTicketPresenter) owner;
                presenter.view.showTickets((List) obj);
                return UnitValue.INSTANCE;
            }
        }
    }
}
