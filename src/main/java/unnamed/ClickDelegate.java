/*
 * Menu click listener that passes each click to MenuActions.trackClick.
 */
package unnamed;

public final class ClickDelegate implements MenuActions.ClickListener {
    @Override
    public final void onClick() {
        MenuActions.trackClick();
    }
}
