package unnamed;

/**
 * A shop's news tapped in the zone map's list: the shop's proposals open.
 */
public final class CommerceActionRunnable implements Runnable {
    public final ZoneMapFragment fragment;
    public final Commerce commerce;

    public CommerceActionRunnable(ZoneMapFragment fragment, Commerce commerce) {
        this.fragment = fragment;
        this.commerce = commerce;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            FragmentNavigator.showPromotions(fragment.getActivity(), commerce.id, null, null, "FRAGMENT_TAG_SHOPS", commerce.name);
        }
    }
}
