package unnamed;

import com.zenrezo.core.data.db.entities.UserTypeLocal;

import java.util.List;

public interface UserTypeRepository {
    Object findUserTypeByName(String name, Continuation2<? super UserTypeLocal> continuation);

    Object saveUserTypes(List<UserTypeLocal> list, Continuation2<? super UnitValue> continuation);
}
