package unnamed;

import android.view.View;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter;

/**
 * Sets LIKE from the proposal's current status, then redraws adapter position 5 only, whatever the
 * clicked row.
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
    this.adapter.notifyItemChanged(5);
  }


  public LikeClickListener(ProposalAdapter proposalAdapter, Proposal proposal)
  {
    this.adapter = proposalAdapter;this.proposal = proposal;
  }
}
