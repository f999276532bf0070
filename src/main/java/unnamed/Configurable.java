/*
 * A contract for objects that apply their settings to a ConfigBuilder of any type.
 */
package unnamed;

public interface Configurable {
    void configure(ConfigBuilder<?> builder);
}
