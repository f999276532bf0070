package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Turns one part of a TextView's text into a link.
 */
public final class TextLinkHelper {
    private TextLinkHelper() {
    }

    /** The first occurrence of part becomes clickable; text without it stays as it is. */
    public static void makeClickable(TextView textView, String part, final View.OnClickListener listener) {
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(part);
        if (start < 0) return;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
