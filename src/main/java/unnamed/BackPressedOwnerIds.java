/*
 * Holds one resource id constant, assigned in a static initializer instead of inline.
 */
package unnamed;

public final class BackPressedOwnerIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner;

    static {
        view_tree_on_back_pressed_dispatcher_owner = 2131297437;
    }
}
