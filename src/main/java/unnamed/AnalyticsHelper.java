package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The app's dialog helper: one loading dialog and one message/choice dialog at a time, plus the
 * screens that listen for the answers (set by each screen under its own field).
 */
public class AnalyticsHelper {

    /** A dialog button. */
    public interface ClickListener {
        void onClick();
    }

    /** Receives the index picked in a choice dialog. */
    public interface OptionListener {
        void onOptionSelected(int index);
    }

    public interface OnOptionSelectedListener extends OptionListener {
    }

    /** Receives the name and phone typed in the user-data dialog. */
    public interface Callback {
        void onUserDataEntered(String name, String phone);
    }

    /** Told when the venue wifi connects. */
    public interface ConnectionListener {
        void onConnectionSuccess();
    }

    public static ProgressDialog progress;
    public static AlertDialog currentDialog;
    public static AlertDialog userDataDialog;
    public static WeakReference<Callback> fragmentRef;
    public static WeakReference<ConnectionListener> listenerRef;
    public static WeakReference<OnOptionSelectedListener> optionListener;
    public static WeakReference<OptionListener> clickListener;

    public static void showLoading(Context context) {
        hideLoading();
        if (context == null) return;
        progress = new ProgressDialog(context);
        progress.setCancelable(false);
        progress.setMessage(context.getString(com.rd.sonae.zubiarte.R.string.loading));
        progress.show();
    }

    public static void track(Context context) {
        showLoading(context);
    }

    public static void onLoadStarted(Context context) {
        showLoading(context);
    }

    public static void hideLoading() {
        if (progress != null) {
            if (progress.isShowing()) progress.dismiss();
            progress = null;
        }
    }

    public static void hideProgress() {
        hideLoading();
    }

    public static void dismissProgress() {
        hideLoading();
    }

    public static void onLoadFinished() {
        hideLoading();
    }

    /** Closes the message dialog shown last. */
    public static void dismiss() {
        if (currentDialog != null) {
            if (currentDialog.isShowing()) currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static void handleClick() {
        dismiss();
    }

    public static void logClick() {
        dismiss();
    }

    public static void trackScreenView() {
        hideLoading();
    }

    public static void dismissDialog() {
        dismiss();
        hideLoading();
    }

    /** Closes the user-data dialog. */
    public static void dismissDialog(Context context) {
        if (userDataDialog != null) {
            userDataDialog.dismiss();
            userDataDialog = null;
        }
    }

    public static AlertDialog showDialog(Context context, String title, String message, ClickListener ok) {
        return show(context, title, message, context.getString(android.R.string.ok), ok, null, null, true);
    }

    public static AlertDialog showDialog(Context context, int title, int message) {
        return showDialog(context, context.getString(title), context.getString(message), (ClickListener) null);
    }

    public static AlertDialog showDialog(Context context, int title, int message, ClickListener ok) {
        return showDialog(context, context.getString(title), context.getString(message), ok);
    }

    /** A question with two buttons: negative first, positive second. */
    public static AlertDialog showDialog(Context context, String message, boolean cancelable, String negative,
                                         String positive, ClickListener onNegative, ClickListener onPositive) {
        return show(context, null, message, positive, onPositive, negative, onNegative, cancelable);
    }

    public static AlertDialog showConfirmDialog(Context context, String message, boolean cancelable, String negative,
                                                String positive, ClickListener onNegative, ClickListener onPositive) {
        return show(context, null, message, positive, onPositive, negative, onNegative, cancelable);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                String negative, ClickListener onPositive, ClickListener onNegative) {
        return show(context, title, message, positive, onPositive, negative, onNegative, true);
    }

    /** A question with a title: negative button first, positive second. */
    public static AlertDialog showDialog(Context context, String title, String message, String negative, String positive,
                                         ClickListener onNegative, ClickListener onPositive) {
        return show(context, title, message, positive, onPositive, negative, onNegative, true);
    }

    public static AlertDialog showMessage(Context context, String title, String message, ClickListener ok) {
        return showDialog(context, title, message, ok);
    }

    public static AlertDialog showConfirmation(Context context, int message, ClickListener onPositive) {
        return show(context, null, context.getString(message), context.getString(android.R.string.ok), onPositive,
                context.getString(android.R.string.cancel), null, true);
    }

    public static AlertDialog showResourceDialog(Context context, int title, int message) {
        return showDialog(context, title, message);
    }

    public static AlertDialog showInfoDialog(Context context, int title, int message) {
        return showDialog(context, title, message);
    }

    public static AlertDialog showErrorDialog(Context context, int title, int message) {
        hideLoading();
        return showDialog(context, title, message);
    }

    public static AlertDialog showMessageDialog(Context context, String title, String message, ClickListener ok) {
        return showDialog(context, title, message, ok);
    }

    public static AlertDialog showAlert(Context context, String title, String message) {
        return showDialog(context, title, message, (ClickListener) null);
    }

    public static AlertDialog showMessage(Context context, int title, int message) {
        return showDialog(context, title, message);
    }

    /** A short confirmation that needs no answer. */
    public static void showMessage(Context context, int message) {
        hideLoading();
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The connection-failed notice. */
    public static void showMessage(Context context) {
        hideLoading();
        if (context != null) Toast.makeText(context, com.rd.sonae.zubiarte.R.string.no_connection_message, Toast.LENGTH_SHORT).show();
    }

    public static AlertDialog showPermissionRationale(Context context, int title, int message) {
        return showDialog(context, title, message);
    }

    /** Explains a refused permission and offers the app's system settings. */
    public static AlertDialog showPermissionDenied(final Activity activity, Context context, int message) {
        return show(context, null, context.getString(message),
                context.getString(com.rd.sonae.zubiarte.R.string.permission_settings), new ClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                }, context.getString(android.R.string.cancel), null, true);
    }

    /** A list to pick one item from; the pick goes to the screen that listens on screen now. */
    public static AlertDialog showChoiceDialog(Context context, String title, String[] items) {
        dismiss();
        currentDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, (d, which) -> {
                    OptionListener target = pickListener();
                    currentDialog = null;
                    if (target != null) target.onOptionSelected(which);
                })
                .create();
        currentDialog.show();
        return currentDialog;
    }

    static OptionListener pickListener() {
        OptionListener profile = optionListener != null ? optionListener.get() : null;
        OptionListener other = clickListener != null ? clickListener.get() : null;
        if (other instanceof Fragment && ((Fragment) other).isResumed()) return other;
        return profile != null ? profile : other;
    }

    static AlertDialog show(Context context, String title, String message, String positive, final ClickListener onPositive,
                            String negative, final ClickListener onNegative, boolean cancelable) {
        hideLoading();
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (title != null) builder.setTitle(title);
        builder.setPositiveButton(positive, (d, w) -> {
            currentDialog = null;
            if (onPositive != null) onPositive.onClick();
        });
        if (negative != null) {
            builder.setNegativeButton(negative, (d, w) -> {
                currentDialog = null;
                if (onNegative != null) onNegative.onClick();
            });
        }
        currentDialog = builder.create();
        currentDialog.show();
        return currentDialog;
    }
}
