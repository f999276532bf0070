/*
 * Marker type for six-parameter functions returning R; it adds nothing to kotlin.Function.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
}
