package unnamed;

import android.view.View;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter;

/**
 * Sets LIKE from the proposal's current status, then reports the like action (5) of the row to
 * the list's listener.
 */
public final class LikeClickListener
        implements View.OnClickListener
{
  public final Proposal proposal;
  public final ProposalAdapter adapter;

  @Override
  public final void onClick(View it)
  {
    this.adapter.updateLikeStatus(this.proposal.likeStatus, Proposal.LikeStatus.LIKE);
    this.adapter.notifyItemAction(5);
  }


  public LikeClickListener(ProposalAdapter proposalAdapter, Proposal proposal)
  {
    this.adapter = proposalAdapter;this.proposal = proposal;
  }
}
