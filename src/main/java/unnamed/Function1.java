package unnamed;

/**
 * A one-argument callback as the core facade takes it (Kotlin's (T) -> R). Raw, so that one callback
 * class passes for any of the facade's parameter types ((User) -> Unit, (List<Child>) -> Unit...).
 */
@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
