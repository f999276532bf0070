/*
 * Shows a view's text in upper case using the locale read from the context's resource
 * configuration. The source text itself is never changed, and focus changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod
{
    public final Locale locale;

    public AllCapsTransformation(Context context)
    {
        // The locale is read once here, so a later configuration change does not affect an
        // existing instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view)
    {
        String result;

        if (source != null)
        {
            result = source.toString().toUpperCase(this.locale);
        }
        else
        {
            // A null source gives null rather than an empty string.
            result = null;
        }

        return result;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect)
    {
    }
}
