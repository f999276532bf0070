package unnamed;

import com.zenrezo.core.domain.poko.User;

/**
 * The user read for the card pager: the loyalty card holds the QR code of the user's code.
 */
public final class AdapterAction implements Function1 {
    public final int kind;
    public final ProfileCardAdapter adapter;

    public AdapterAction(int kind, ProfileCardAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        User user = (User) o;
        adapter.items.clear();
        if (user.code != null && !user.code.isEmpty()) {
            adapter.items.add(user.code);
        }
        adapter.notifyDataSetChanged();
        return UnitValue.INSTANCE;
    }
}
