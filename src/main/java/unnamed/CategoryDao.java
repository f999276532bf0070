package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;

import java.util.List;

import kotlin.coroutines.Continuation;

/** Reads of the Room table "category" (implemented by CategoryDaoImpl). */
public interface CategoryDao {
    Object findByCommerce(String commerce, Continuation<? super List<CategoryLocal>> continuation);

    Object findByIds(List<Long> ids, Continuation<? super List<CategoryLocal>> continuation);

    Object findById(long categoryId, Continuation<? super CategoryLocal> continuation);

    Object findByParentIds(List<Long> parentIds, Continuation<? super List<CategoryLocal>> continuation);

    Object findRoots(Continuation<? super List<CategoryLocal>> continuation);

    Object findRootsByCommerce(String commerce, Continuation<? super List<CategoryLocal>> continuation);
}
