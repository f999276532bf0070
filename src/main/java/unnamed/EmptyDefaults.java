/*
 * Holds one shared GroupedCollections default whose five collections all come from
 * EmptyCollections.empty().
 */
package unnamed;


public final class EmptyDefaults {
    public static final GroupedCollections EMPTY = new GroupedCollections(
        EmptyCollections.empty(),
        EmptyCollections.empty(),
        EmptyCollections.empty(),
        EmptyCollections.empty(),
        EmptyCollections.empty()
    );
}
