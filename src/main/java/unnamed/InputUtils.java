package unnamed;

import android.widget.EditText;

/**
 * Reads what the user typed in a field.
 */
public final class InputUtils {
    private InputUtils() {
    }

    /** The field's text as typed (not trimmed); "" for an empty field. */
    public static String getText(EditText editText) {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString();
    }
}
