/*
 * Static helper around Theme.rebase, a platform call that needs API 29 and reapplies the theme's
 * styles.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeRebaser {

  public static void rebaseTheme(Resources.Theme theme) {
    theme.rebase();
  }
}
