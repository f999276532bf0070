package unnamed;

/** Whether a registration form field is shown (enabled) and whether it must be filled (required). */
public final class FieldRule {
    public final boolean enabled;
    public final boolean required;

    public FieldRule(boolean enabled, boolean required) {
        this.enabled = enabled;
        this.required = required;
    }
}
