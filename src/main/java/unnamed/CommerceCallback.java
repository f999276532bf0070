/*
 * The kind, fixed by the constructor used, selects the branch in the two-argument invoke: 0 asks
 * the repository by zone, any other value loads the visit list with the continuation. The
 * one-argument invoke ignores that switch and builds a new VisitItemsCallback from the same kind
 * and target on every call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CommerceRepositoryImpl;
import com.zenrezo.core.data.repositories.VisitListRepositoryImpl;
import com.zenrezo.core.domain.repositories.CommerceRepository;

/**
 * Function2 that, by kind, calls CommerceRepository.getCommerceByZone with a String or
 * VisitListRepositoryImpl.getVisitList. As a one-argument callback (kind 4,
 * target the visit list's loader) it hands the loaded shops to the visit list screen.
 */
public final class CommerceCallback implements Function2, kotlin.jvm.functions.Function1<Object, Object> {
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
                // The continuation is not passed on here; the result is whatever getCommerceByZone
                // returns directly.
                return ((CommerceRepository) target).getCommerceByZone((String) obj);
            default:
                // The cast rejects any non-null argument that is not Unit with a
                // ClassCastException.
                kotlin.Unit unit = (kotlin.Unit) obj;
                return ((VisitListRepositoryImpl) target).getVisitList(continuation);
        }
    }

    /**
     * target must be a VisitListLoader, since invoke(Object) casts it to one; the two-argument
     * invoke expects a repository type instead.
     */
    public CommerceCallback(int kind, me.melnedor.base.ui.screens.visitList.VisitListLoader loader) {
        this.kind = kind;
        target = loader;
    }

    @Override
    public final Object invoke(Object shops) {
        // A fresh VisitItemsCallback is created per call, receiving this callback's kind and
        // loader.
        return new VisitItemsCallback(kind, (me.melnedor.base.ui.screens.visitList.VisitListLoader) target).invoke(shops);
    }

    public CommerceCallback(VisitListRepositoryImpl visitListRepositoryAdapter) {
        kind = 1;
        target = visitListRepositoryAdapter;
    }
}
