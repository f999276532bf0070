package unnamed;

/**
 * The lottery binding as its prize check box's change listener reaches it.
 */
public final class LotteryFragmentHolder implements BindingChangeListener {
    public final LotteryFragmentBinding fragment;

    public LotteryFragmentHolder(LotteryFragmentBinding fragment) {
        this.fragment = fragment;
    }
}
