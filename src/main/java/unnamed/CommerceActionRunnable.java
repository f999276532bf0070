package unnamed;

/**
 * A shop tapped in the zone map's list: its details open.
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
        if (fragment.getActivity() != null) FragmentNavigator.showShopDetails(fragment.getActivity(), commerce.id);
    }
}
