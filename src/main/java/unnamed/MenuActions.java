package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;

import java.lang.ref.WeakReference;

/**
 * The app's dialogs: the one progress dialog, messages, confirmations, choices and permission
 * notices. One dialog is kept at a time in {@link #currentDialog}.
 */
public class MenuActions {

    /** A dialog button's action. */
    public interface ClickListener {
        void onClick();
    }

    /** Told which option of a choice dialog was picked. */
    public interface OptionListener {
        void onOptionSelected(int index);
    }

    public interface OnOptionSelectedListener extends OptionListener {
    }

    /** Told of the name and phone typed into the user data dialog. */
    public interface Callback {
        void onUserDataEntered(String name, String phone);

        default void onProfileEdited(EditText name, EditText phone) {
            onUserDataEntered(name.getText().toString(), phone.getText().toString());
        }
    }

    /** Told when the venue wifi connects. */
    public interface ConnectionListener {
        void onConnected();
    }

    /** A screen that shows the app's dialogs. */
    public interface DialogListener {
    }

    public static CustomDialog progressDialog;
    public static AlertDialog currentDialog;
    public static AlertDialog dialog;
    public static AlertDialog userDataDialog;
    public static WeakReference<OptionListener> optionListener;
    public static WeakReference<OptionListener> clickListener;
    public static WeakReference<ConnectionListener> instance;
    public static WeakReference<ConnectionListener> listenerRef;
    public static WeakReference<Callback> listener;
    public static WeakReference<Callback> fragmentRef;
    /** Clicks on dialog buttons, counted for the usage feedback. */
    public static int clicks;

    protected MenuActions() {}

    // region progress

    public static void showLoading(Context context) {
        if (context == null) return;
        if (progressDialog != null && progressDialog.context != context) {
            hideLoading();
        }
        if (progressDialog == null) {
            progressDialog = new CustomDialog(context);
            progressDialog.dialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public static void showProgress(Context context) { showLoading(context); }

    public static void showProgress(Fragment fragment) { showLoading(fragment.getContext()); }

    public static void open(Context context) { showLoading(context); }

    public static void onLoadStarted(Context context) { showLoading(context); }

    /** A screen that is ready closes the loading dialog a previous screen left open. */
    public static void setup(Context context) { hideLoading(); }

    public static void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void dismissProgress() { hideLoading(); }

    public static void hideProgress() { hideLoading(); }

    public static void onLoadFinished() { hideLoading(); }

    // endregion

    public static void dismissDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static void dismissDialog(Context context) {
        dismissDialog();
        // the field stays: the dialog's save button dismisses it again after this
        if (userDataDialog != null) {
            userDataDialog.dismiss();
        }
    }

    public static void dismiss() { dismissDialog(); }

    // region messages

    public static void showMessage(Context context, int message) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int title, int message) {
        showMessageDialog(context, title, message);
    }

    public static void showMessageDialog(Context context, int title, int message) {
        if (context == null) return;
        show(context, context.getString(title), context.getString(message), null, context.getString(R.string.buttons_ok), null, null, true);
    }

    public static void showMessageDialog(Context context, String title, String message, ClickListener onOk) {
        if (context == null) return;
        show(context, title, message, null, context.getString(R.string.buttons_ok), null, onOk, true);
    }

    public static void showMessageDialogWithAction(Context context, int title, int message, ClickListener onOk) {
        if (context == null) return;
        showMessageDialog(context, context.getString(title), context.getString(message), onOk);
    }

    public static void showDialog(Context context, int title, int message) { showMessageDialog(context, title, message); }

    public static void showDialog(Context context, int title, int message, ClickListener onOk) {
        if (context == null) return;
        showMessageDialog(context, context.getString(title), context.getString(message), onOk);
    }

    public static void showDialog(Context context, String message, boolean cancelable, String negative, String positive,
                                  ClickListener onNegative, ClickListener onPositive) {
        showConfirmDialog(context, message, cancelable, negative, positive, onNegative, onPositive);
    }

    public static void showErrorDialog(Context context, int title, int message) { showMessageDialog(context, title, message); }

    public static void showInfoDialog(Context context, int title, int message) { showMessageDialog(context, title, message); }

    public static void showResourceDialog(Context context, int title, int message) { showMessageDialog(context, title, message); }

    public static void showInfoDialog(Context context, String title, String message, ClickListener onOk) {
        showMessageDialog(context, title, message, onOk);
    }

    public static void showSuccessDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message, null);
    }

    public static void showAlert(Context context, String title, String message) {
        showMessageDialog(context, title, message, null);
    }

    public static void showAlert(Context context, String title, String message, ClickListener onOk) {
        showMessageDialog(context, title, message, onOk);
    }

    public static void showAlert(Fragment fragment, String title, String message, ClickListener onOk) {
        showMessageDialog(fragment.getContext(), title, message, onOk);
    }

    // endregion

    // region questions

    public static void showConfirmDialog(Context context, String title, String message, String negative, String positive,
                                         ClickListener onNegative, ClickListener onPositive) {
        show(context, title, message, negative, positive, onNegative, onPositive, true);
    }

    public static void showConfirmDialog(Context context, String message, boolean cancelable, String negative, String positive,
                                         ClickListener onNegative, ClickListener onPositive) {
        show(context, null, message, negative, positive, onNegative, onPositive, cancelable);
    }

    public static void showQuestionDialog(Context context, String title, String message, String negative, String positive,
                                          ClickListener onNegative, ClickListener onPositive) {
        show(context, title, message, negative, positive, onNegative, onPositive, true);
    }

    public static void showConfirmation(Context context, int message, ClickListener onYes) {
        if (context == null) return;
        show(context, null, context.getString(message), context.getString(R.string.session_close_confirmation_no),
                context.getString(R.string.session_close_confirmation_yes), null, onYes, true);
    }

    /** A list of options; the one picked goes to {@link #optionListener}. */
    public static void showChoiceDialog(Context context, String title, String[] items) {
        showChoiceDialog(context, title, items, false);
    }

    /** The same, the pick going to {@link #clickListener} when byClick (the child form's channel). */
    static void showChoiceDialog(Context context, String title, String[] items, boolean byClick) {
        if (context == null) return;
        dismissDialog();
        currentDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (d, which) -> {
                    WeakReference<OptionListener> listener = byClick ? clickListener : optionListener;
                    OptionListener target = listener != null ? listener.get() : null;
                    if (target != null) target.onOptionSelected(which);
                })
                .create();
        currentDialog.show();
    }

    // endregion

    // region permissions

    public static void showPermissionRationale(Context context, int title, int message) {
        showMessageDialog(context, title, message);
    }

    /** Says the permission was denied and offers the app's settings page. */
    public static void showPermissionDenied(final Activity activity, Context context, int message) {
        if (context == null) return;
        show(context, null, context.getString(message), context.getString(R.string.profile_edit_cancel),
                context.getString(R.string.buttons_ok), null, () -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                }, true);
    }

    // endregion

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Shows the progress dialog again over the current screen, if one is kept. */
    public static void reload() {
        if (progressDialog != null) progressDialog.show();
    }

    public static void trackClick() { clicks++; }

    public static void handleClick() { trackClick(); }

    public static void logClick() { trackClick(); }

    public static void track() { trackClick(); }

    public static void track(Context context) { trackClick(); }

    /** Closes the dialog on screen before a new step starts. */
    public static void closeMenu() { dismissDialog(); }

    public static void trackScreenView() { trackClick(); }

    private static void show(Context context, String title, String message, String negative, String positive,
                             final ClickListener onNegative, final ClickListener onPositive, boolean cancelable) {
        if (context == null) return;
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (title != null) builder.setTitle(title);
        if (positive != null) builder.setPositiveButton(positive, (d, w) -> {
            if (onPositive != null) onPositive.onClick();
        });
        if (negative != null) builder.setNegativeButton(negative, (d, w) -> {
            if (onNegative != null) onNegative.onClick();
        });
        currentDialog = builder.create();
        dialog = currentDialog;
        currentDialog.show();
    }
}
