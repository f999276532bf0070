package unnamed;

public class ScopedTask extends TaskBase {
    public final ConfigHolder scope;

    public ScopedTask(ConfigHolder scope) {
        // scope must be non-null, because its tag is read before the field is set.
        super(scope.tag);
        this.scope = scope;
    }
}
