package unnamed;

import android.view.View;

/** String building helpers of the in/out SDK. */
public final class Strings2 {
    private Strings2() {
    }

    /** Appends value and end to sb and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Shows the view when visible, else takes it out of the layout (a binding adapter of the lottery screen). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** As above; a null value hides the view. */
    public static void setVisible(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }
}
