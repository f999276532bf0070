/*
 * Abstract request base that passes null to BaseRequest and defines a zero flags constant.
 */
package unnamed;

public abstract class DefaultFlagsBase extends BaseRequest implements FlagsContract {
    public static final int NO_FLAGS = 0;

    protected DefaultFlagsBase() {
        super(null);
    }
}
