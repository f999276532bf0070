/*
 * Adapts one of two repositories to y73. The constructor chosen fixes kind, and a() casts its
 * argument and the delegate to match that kind before forwarding the call.
 */
package unnamed;

import com.zenrezo.core.data.repositories.CatalogRepositoryAdapter;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

public final class ResultMapper implements y73 {
    public final int kind;
    public final Object delegate;

    public ResultMapper(CatalogRepositoryAdapter delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object a(Object obj, kx continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                CatalogParameters catalogParameters = (CatalogParameters) obj;
                result = ((Handler2) this.delegate).handle(catalogParameters);
                break;
            default:
                UserRequest request = (UserRequest) obj;
                result = ((UserRepository) this.delegate).process(request.payload);
                break;
        }
        return result;
    }

    public ResultMapper(UserRepositoryImpl delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }
}
