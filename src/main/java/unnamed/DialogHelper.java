package unnamed;

import android.content.Context;

/**
 * The dialog helper ({@link MenuActions}) under the name some screens use, with the forms only
 * they call.
 */
public final class DialogHelper extends MenuActions {
    private DialogHelper() {
    }

    public static void showOptionsDialog(Context context, String title, String[] items) {
        showChoiceDialog(context, title, items, true);
    }

    public static void showDialog(Context context, String title, String message, String negative, String positive,
                                  ClickListener onNegative, ClickListener onPositive) {
        showQuestionDialog(context, title, message, negative, positive, onNegative, onPositive);
    }

    public static void showMessage(Context context, String title, String message, ClickListener onOk) {
        showMessageDialog(context, title, message, onOk);
    }

    public static void hideAll() {
        hideLoading();
        dismissDialog();
    }
}
