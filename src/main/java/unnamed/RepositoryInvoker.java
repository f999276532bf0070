/*
 * Adapts either the app configuration repository or the user repository to a two-argument
 * function. The constructor sets kind, and invoke switches on it to pick the call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.AppConfigurationRepositoryImpl;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

public final class RepositoryInvoker implements Function2 {

    public final int kind;
    public final Object target;

    public RepositoryInvoker(AppConfigurationRepositoryImpl appConfigurationRepositoryImpl) {
        this.kind = 0;
        this.target = appConfigurationRepositoryImpl;
    }

    public RepositoryInvoker(UserRepositoryImpl userRepositoryImpl) {
        this.kind = 1;
        this.target = userRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return ((AppConfigurationSource) target).load();
            default:
                // The user branch passes the first invoke argument as the key, so a non-String
                // argument fails the cast with ClassCastException. The configuration branch reads
                // neither argument.
                return ((UserRepository) target).loadByKey((String) obj);
        }
    }

}
