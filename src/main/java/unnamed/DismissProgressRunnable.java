/*
 * Closes the shared MenuActions progress dialog if one is open and clears the static field, so the
 * next connection can create a new one.
 */
package unnamed;

public final class DismissProgressRunnable implements Runnable {
    @Override
    public final void run() {
        CustomDialog dialog = MenuActions.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            MenuActions.progressDialog = null;
        }
    }
}
