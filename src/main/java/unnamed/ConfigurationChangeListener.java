/*
 * Forwards configuration changes to a FragmentManager: each accepted object is cast to
 * Configuration and passed on through h(false, …), only when K() returns true on that manager.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class ConfigurationChangeListener implements Consumer2 {
  public final FragmentManager fragmentManager;

  public ConfigurationChangeListener(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public void accept(Object object) {
    // The consumer is untyped, so anything other than a Configuration fails here with
    // ClassCastException.
    Configuration configuration = (Configuration) object;
    if (fragmentManager.K()) {
      fragmentManager.h(false, configuration);
    }
  }
}
