package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method takes a continuation as its last argument and returns Object, in the shape of a
 * Kotlin suspend function.
 */
public interface SuspendDataSource {
    Object resetAll(Continuation2<? super UnitValue> continuation);

    Object clearAll(Continuation2<? super UnitValue> continuation);

    Object saveProposals(List<ProposalEntity> list, Continuation2<? super UnitValue> continuation);

    Object saveFirstBatch(ArrayList arrayList, Continuation2 continuation);

    Object saveSecondBatch(ArrayList arrayList, Continuation2 continuation);

    Object saveThirdBatch(ArrayList arrayList, Continuation2 continuation);
}
