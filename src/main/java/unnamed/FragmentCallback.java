package unnamed;

/**
 * kind 3 (ProposalListFragment): the centre's phone arrived; the dialer opens with it.
 * kind 3 (ServicesFragment): the app configuration; its VIP services fill their list.
 */
public final class FragmentCallback implements UnaryCallback {
    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (owner instanceof BaseServicesFragment) {
            BaseServicesFragment fragment = (BaseServicesFragment) owner;
            fragment.showServices(null, true, fragment.vipServices, fragment.vipServicesAdapter, (AppConfiguration) obj);
        } else if (owner instanceof ProposalListFragment) {
            ProposalListFragment fragment = (ProposalListFragment) owner;
            IntentUtils.callPhone(fragment.getActivity(), fragment.getContext(), fragment.core, (String) obj);
        }
        return UnitValue.INSTANCE;
    }
}
