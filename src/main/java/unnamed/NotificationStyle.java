/*
 * Base for notification styles: subclasses name a compat template and apply themselves through the
 * builder accessor. addCompatTemplateExtra writes that name into the extras bundle only when it is
 * non-null.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle
{
    public androidx.core.app.NotificationCompat.Builder builder;
    
    public void addCompatTemplateExtra(final Bundle bundle) {
        final String compatTemplate = this.getCompatTemplate();
        if (compatTemplate != null) {
            bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", compatTemplate);
        }
    }
    
    public abstract void applyTo(final androidx.core.app.NotificationBuilderWithBuilderAccessor accessor);
    
    public abstract String getCompatTemplate();
}
