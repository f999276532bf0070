/*
 * Adapts one of two repositories to a two-argument function. The constructor chosen sets kind, and
 * invoke switches on it to call observe on the stored repository without reading its own
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CategoriesRepositoryAdapter;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

public final class RepositoryFlowInvoker implements Function2 {

    public final int kind;
    public final Object repository;

    public RepositoryFlowInvoker(UserRepositoryImpl userRepositoryImpl) {
        this.kind = 1;
        this.repository = userRepositoryImpl;
    }
    public RepositoryFlowInvoker(CategoriesRepositoryAdapter categoriesRepositoryAdapter) {
        this.kind = 0;
        this.repository = categoriesRepositoryAdapter;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((CategoriesSource) this.repository).observe();
            // Any kind other than 0 lands here. Only the user repository constructor sets such a
            // value, and this branch casts the stored object to UserRepository.
            default:
                return ((UserRepository) this.repository).observe();
        }
    }

}
