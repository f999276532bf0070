/*
 * Suspending contract for stored user types: find one by name, or save a list, each finishing
 * through a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.db.entities.UserTypeLocal;

import java.util.List;

public interface UserTypeRepository {
    Object findUserTypeByName(String name, Continuation<? super UserTypeLocal> continuation);

    Object saveUserTypes(List<UserTypeLocal> list, Continuation<? super kotlin.Unit> continuation);
}
