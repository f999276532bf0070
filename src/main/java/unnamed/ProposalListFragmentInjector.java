package unnamed;

/**
 * Member injection of the proposal list (part of the fragment component).
 */
public interface ProposalListFragmentInjector {
    void injectProposalListFragment(ProposalListFragment target);
}
