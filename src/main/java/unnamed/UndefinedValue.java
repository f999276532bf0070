package unnamed;

/** The script engine's undefined value. */
public class UndefinedValue extends Value {
}
