package unnamed;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalCreator implements SuspendBiFunction {
   public final ProposalRepository repository;

   @Override
   public final Object execute(Object p1, ContinuationHandle continuation) {
      ProposalParams params = (ProposalParams)p1;
      return this.repository.redeemCoupon(params.first, params.second, params.third, params.fourth);
   }

   public ProposalCreator(ProposalRepositoryImpl repository) {
      this.repository = repository;
   }
}
