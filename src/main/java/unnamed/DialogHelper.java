package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog helper under the name some screens use for it.
 */
public final class DialogHelper extends AnalyticsHelper {
    private DialogHelper() {
    }

    public static AlertDialog showOptionsDialog(Context context, String title, String[] items) {
        return showChoiceDialog(context, title, items);
    }

    public static void showProgress(Context context) {
        showLoading(context);
    }

    public static void hideAll() {
        hideLoading();
        dismiss();
    }
}
