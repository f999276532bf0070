/*
 * Runnable that performs one of two actions chosen by its constructor. Kind 0 stores app launch
 * data in a consent holder's store, and kind 1 hands an error response's fields to an asset pack
 * manager. The two constructors put their arguments into target and payload in opposite roles.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable2(com.google.android.play.core.assetpacks.m assetPackManager, ErrorResponse response) {
        this.kind = 1;
        payload = assetPackManager;
        this.target = response;
    }

    public TaskRunnable2(ConsentHolder consentHolder, AppLaunchData launchData) {
        this.kind = 0;
        this.target = consentHolder;
        this.payload = launchData;
    }

    @Override
    public final void run() {
        Object target = this.target;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // The store is cleared first, and the launch data is saved after that.
            case 0:
                ((ConsentHolder) target).store.clear();
                ((ConsentHolder) target).store.save((AppLaunchData) payload);
                return;
            default:
                com.google.android.play.core.assetpacks.m assetPackManager = (com.google.android.play.core.assetpacks.m) payload;
                ErrorResponse response = (ErrorResponse) target;
                // Throws NullPointerException here if the manager is null.
                assetPackManager.getClass();
                assetPackManager.a.a(response.code2, response.reason, response.timestampMillis);
        }
    }
}
