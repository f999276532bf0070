package unnamed;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method takes a continuation as its last argument and returns Object, in the shape of a
 * Kotlin suspend function.
 */
public interface SuspendDataSource {
    Object resetAll(Continuation<? super UnitValue> continuation);

    Object clearAll(Continuation<? super UnitValue> continuation);

    Object saveProposals(List<ProposalEntity> list, Continuation<? super UnitValue> continuation);

    Object saveFirstBatch(ArrayList arrayList, Continuation continuation);

    Object saveSecondBatch(ArrayList arrayList, Continuation continuation);

    Object saveThirdBatch(ArrayList arrayList, Continuation continuation);
}
