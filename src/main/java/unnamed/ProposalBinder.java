/*
 * Single-method contract that receives the ProposalAdapter_ it is bound to.
 */
package unnamed;

import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter_;

public interface ProposalBinder
{
    void bind(ProposalAdapter_ boundTo);
}
