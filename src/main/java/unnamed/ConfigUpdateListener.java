/*
 * Callbacks for config updates: onUpdate on success, onError with the Remote Config failure.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
  void onUpdate();

  void onError(FirebaseRemoteConfigException error);
}
