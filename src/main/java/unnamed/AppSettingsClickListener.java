/*
 * Handles a click by calling AnalyticsHelper.dismiss, then opening the system app-details settings
 * screen for this app through the owner's settingsLauncher.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class AppSettingsClickListener implements AnalyticsHelper.ClickListener {
   public final ActivityHolder owner;

   @Override
   public final void onClick() {
      AnalyticsHelper.dismiss();
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      ActivityHolder fragment = this.owner;
      // The package: URI carries this app's own package name, so the settings action opens this
      // app's page.
      Uri uri = Uri.fromParts("package", fragment.getContext().getPackageName(), (String)null);
      intent.setData(uri);
      fragment.settingsLauncher.launch(intent);
   }

   public AppSettingsClickListener(ActivityHolder owner) {
      this.owner = owner;
   }
}
