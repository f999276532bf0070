/*
 * Returns the name of the package that owns a Play services string resource, and falls back to the
 * context's own package name when that resource cannot be found.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ServicesPackageResolver
{
  public static String resolvePackageName(Context context)
  {
    try
    {
      String packageName = context.getResources().getResourcePackageName(PlayServicesStrings.common_google_play_services_unknown_issue);
      return packageName;
    }
    catch (Resources.NotFoundException e) {}
    return context.getPackageName();
  }
}
