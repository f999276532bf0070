package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CommerceRepositoryImpl;
import com.zenrezo.core.data.repositories.VisitListRepositoryAdapter;

/**
 * Function2 that, by kind, calls CommerceRepository.process with a String or
 * VisitListRepository.refresh. The continuation is never used. As a one-argument callback (kind 4,
 * target the visit list's loader) it hands the loaded shops to the visit list screen.
 */
public final class CommerceCallback implements Function2, kotlin.jvm.functions.Function1 {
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

    public CommerceCallback(int kind, me.melnedor.base.ui.screens.visitList.VisitListLoader loader) {
        this.kind = kind;
        target = loader;
    }

    @Override
    public final Object invoke(Object shops) {
        return new VisitItemsCallback(kind, (me.melnedor.base.ui.screens.visitList.VisitListLoader) target).invoke(shops);
    }

    public CommerceCallback(VisitListRepositoryAdapter visitListRepositoryAdapter) {
        kind = 1;
        target = visitListRepositoryAdapter;
    }
}
