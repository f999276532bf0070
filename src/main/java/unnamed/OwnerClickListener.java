/*
 * Menu click listener that runs the owning login view's controller action, then dismisses the
 * menu.
 */
package unnamed;

public final class OwnerClickListener implements MenuActions.ClickListener
{

    public final LoginFragmentView owner;

    @Override
    public final void onClick() {
        this.owner.controller.performAction();
        MenuActions.dismiss();
    }

    public OwnerClickListener(final LoginFragmentView owner) {
        this.owner = owner;
    }
}
