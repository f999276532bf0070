package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.CategoriesRepositoryAdapter;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

import java.io.File;
import java.util.List;

/**
 * Serves two mappers chosen by kind, fixed at construction. 0 reads the child categories of a list
 * of parent categories; 1 uploads a user image file.
 */
public final class MappingFunction implements SuspendMapper {

    public final Object target;
    public final int kind;

    public MappingFunction(final CategoriesRepositoryAdapter target) {
        this.kind = 0;
        this.target = target;
    }

    public MappingFunction(final UserRepositoryImpl target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((CategoriesRepository) target).getChildCategoriesFromParent((List) o);
            // Any kind other than 0 lands here, and o must then be a File.
            default:
                return ((UserRepository) target).uploadUserImage((File) o);
        }
    }
}
