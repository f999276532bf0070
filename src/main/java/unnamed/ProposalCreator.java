/*
 * Adapts a ProposalRepository to SuspendMapper: invoke casts its argument to ProposalParams and
 * passes its four fields to redeemCoupon.
 */
package unnamed;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalCreator implements SuspendMapper {
   public final ProposalRepository repository;

   @Override
   public final Object invoke(Object p1, kotlin.coroutines.Continuation continuation) {
      com.zenrezo.core.domain.poko.proposal.ProposalParams params = (com.zenrezo.core.domain.poko.proposal.ProposalParams)p1;
      // Fields go over in order first, second, third, fourth, and the repository result is
      // returned unchanged.
      return this.repository.redeemCoupon(params.first, params.second, params.third, params.fourth);
   }

   public ProposalCreator(ProposalRepositoryImpl repository) {
      this.repository = repository;
   }
}
