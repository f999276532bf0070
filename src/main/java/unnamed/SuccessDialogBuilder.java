/*
 * Builds the success-styled dialog from the dialog_success layout. The constructor sets the
 * success background colour and a success icon tinted white. It also tints the background of each
 * yes, no and done button found in the layout with the same colour. Buttons missing from the
 * layout are skipped, and the done button is kept in a field.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class SuccessDialogBuilder extends BaseDialogBuilder<SuccessDialogBuilder> {
    public final Button doneButton;

    public SuccessDialogBuilder(Context context) {
        super(context);
        Button btnYes = (Button) findView(DialogIds.btDialogYes);
        Button btnNo = (Button) findView(DialogIds.btDialogNo);
        doneButton = (Button) findView(DialogIds.btDialogDone);
        RelativeLayout body = (RelativeLayout) findView(DialogIds.dialog_body);
        int successBgColor = DialogColors.dialogSuccessBackgroundColor;
        setBackgroundColorRes(successBgColor);
        setIconRes(DialogDrawables.ic_success, DialogColors.white);
        if (btnNo != null) {
            Drawable background = btnNo.getBackground();
            // The colour resource is resolved to an actual colour through the builder's context.
            // SRC_IN keeps the drawable's shape and alpha but replaces its colour.
            int resolvedColor = ContextColors.Api23.getColor(this.context, successBgColor);
            background.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        }
        if (btnYes != null) {
            Drawable background = btnYes.getBackground();
            int resolvedColor = ContextColors.Api23.getColor(this.context, successBgColor);
            background.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        }
        if (doneButton != null) {
            Drawable background = doneButton.getBackground();
            int resolvedColor = ContextColors.Api23.getColor(this.context, successBgColor);
            background.setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final int getLayoutRes() {
        return DialogLayouts.dialog_success;
    }
}
