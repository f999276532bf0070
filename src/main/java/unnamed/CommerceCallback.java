package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CommerceRepositoryImpl;
import com.zenrezo.core.data.repositories.VisitListRepositoryAdapter;

/**
 * Function2 that, by kind, calls CommerceRepository.process with a String or
 * VisitListRepository.refresh. The continuation is never used.
 */
public final class CommerceCallback implements Function2 {
    public final int kind;
    public final Object target;

    public CommerceCallback(CommerceRepositoryImpl commerceRepositoryImpl) {
        kind = 0;
        target = commerceRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return ((CommerceRepository) target).process((String) obj);
            default:
                // The argument is only cast. refresh takes nothing from it.
                UnitValue unit = (UnitValue) obj;
                return ((VisitListRepository) target).refresh();
        }
    }

    public CommerceCallback(VisitListRepositoryAdapter visitListRepositoryAdapter) {
        kind = 1;
        target = visitListRepositoryAdapter;
    }
}
