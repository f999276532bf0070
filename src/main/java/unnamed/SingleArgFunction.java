package unnamed;

/**
 * A callback of one argument (a Kotlin function of one parameter seen from Java).
 */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
