package unnamed;

import android.view.View;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter;

/**
 * Sets DISLIKE from the proposal's current status, then reports the dislike action (6) of the row to
 * the list's listener.
 */
public final class DislikeClickListener
        implements View.OnClickListener
{
  public final Proposal proposal;
  public final ProposalAdapter adapter;

  @Override
  public final void onClick(View it)
  {
    this.adapter.updateLikeStatus(this.proposal.likeStatus, Proposal.LikeStatus.DISLIKE);
    this.adapter.notifyItemAction(6);
  }


  public DislikeClickListener(ProposalAdapter proposalAdapter, Proposal proposal)
  {
    this.adapter = proposalAdapter;this.proposal = proposal;
  }
}
