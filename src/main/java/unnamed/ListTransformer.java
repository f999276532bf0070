/*
 * Single-method callback that turns a TransformSource and an argument list into a result.
 */
package unnamed;

import java.util.ArrayList;

public interface ListTransformer<T> {
    Object apply(TransformSource content, ArrayList args);
}
