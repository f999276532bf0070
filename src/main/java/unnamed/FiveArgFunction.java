/*
 * Typed marker for a five-argument function returning R; it adds no method to Function.
 */
package unnamed;

import kotlin.Function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
