/*
 * On each click, switches a TextView between masked password display and plain text, keeps the
 * cursor position and then calls q on the owner.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final rw1 owner;

    @Override
    public final void onClick(View view) {
        rw1 owner = this.owner;
        // Does nothing at all, including no call to q, when the owner has no TextView.
        TextView textView1 = owner.f;
        if (textView1 != null) {
            // Read before the swap and restored after it; a negative value, meaning no cursor,
            // skips the restore.
            int selectionEnd = textView1.getSelectionEnd();
            TextView textView2 = owner.f;
            if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                owner.f.setTransformationMethod(null);
            } else {
                owner.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                owner.f.setSelection(selectionEnd);
            }
            owner.q();
        }
    }

    public PasswordToggleClickListener(rw1 owner) {
        this.owner = owner;
    }
}
