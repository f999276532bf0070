/*
 * Callback that shows its stored message on the activity's UI thread when invoked with a non-null
 * string. The argument only decides whether the message is posted, and the result is always the
 * unit value.
 */
package unnamed;

import me.melnedor.base.ui.screens.main.MainActivity;

public final class ShowMessageCallback implements Function1 {

    public final MainActivity activity;
    public final String message;

    @Override
    public Object invoke(Object o) {
        String internetMessage = (String) o;
        int state = MainActivity.companionState;
        MainActivity this$0 = this.activity;
        if (internetMessage != null) {
            this$0.runOnUiThread(new ActivityMessageRunnable(this$0, this.message));
        }
        return UnitValue.INSTANCE;
    }

    public ShowMessageCallback(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.message = str;
    }
}
