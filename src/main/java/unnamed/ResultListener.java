/*
 * Single-method callback that is handed a ProposalDetailFragment through onResult.
 */
package unnamed;

public interface ResultListener {
  void onResult(ProposalDetailFragment detailFragment);
}
