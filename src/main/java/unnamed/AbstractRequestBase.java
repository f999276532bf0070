/*
 * Abstract base request whose constructor passes null to BaseRequest's constructor.
 */
package unnamed;

public abstract class AbstractRequestBase extends BaseRequest implements RequestType {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractRequestBase() {
        super(null);
    }
}
