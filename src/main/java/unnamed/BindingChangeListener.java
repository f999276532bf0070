package unnamed;

/**
 * Told when a two-way bound view changed its value (the binding then writes it back).
 */
public interface BindingChangeListener {
}
