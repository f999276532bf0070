package unnamed;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method takes a continuation as its last argument and returns Object, in the shape of a
 * Kotlin suspend function.
 */
public interface SuspendDataSource {
    Object deleteAllCommerces(Continuation<? super kotlin.Unit> continuation);

    Object deleteAllCategories(Continuation<? super kotlin.Unit> continuation);

    Object insertProposals(List<ProposalEntity> list, Continuation<? super kotlin.Unit> continuation);

    Object insertCommerces(ArrayList arrayList, Continuation continuation);

    Object insertCategories(ArrayList arrayList, Continuation continuation);

    Object insertProposalsBatch(ArrayList arrayList, Continuation continuation);

    /** Deletes the proposals whose id is not among ids (all of them when ids is empty). */
    Object deleteProposalsExcept(List<Long> ids, Continuation<? super kotlin.Unit> continuation);
}
