package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's progress dialog: an icon (a spinner until one is set), a message, a background colour.
 */
public class CustomDialog {
    public final Context context;
    public final Dialog dialog;
    public final LinearLayout content;
    public View iconView;
    public final TextView messageView;

    public CustomDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        iconView = new ProgressBar(context);
        // Callers tint the icon's background (the wifi screen's connection dialog): a clear one until an icon is set.
        iconView.setBackground(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        content.addView(iconView);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);
        dialog.setContentView(content);
    }

    public void setIcon(int drawableRes, int colorRes) {
        View icon = new View(context);
        icon.setBackground(ContextCompat.getDrawable(context, drawableRes));
        icon.getBackground().setTint(ContextCompat.getColor(context, colorRes));
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        content.removeView(iconView);
        content.addView(icon, 0, new LinearLayout.LayoutParams(size, size));
        iconView = icon;
    }

    public void setBackgroundColor(int colorRes) {
        content.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
