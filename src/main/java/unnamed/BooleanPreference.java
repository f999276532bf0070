/*
 * Wraps one boolean entry of the store's SharedPreferences: getValue reads it once, using
 * defaultValue when the key is absent, and then serves the cached copy, while setValue writes
 * through with apply and replaces the cached copy at once.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference
{
  public boolean loaded;
  public final String key;
  public final boolean defaultValue;
  public final PreferenceStore store;
  public boolean value = false;
  
  public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
    this.store = store;
    Preconditions3.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }
  
  public final boolean getValue() {
    if (!this.loaded)
    {
      this.loaded = true;
      this.value = this.store.getPreferences().getBoolean(this.key, this.defaultValue);
    }
    
    return this.value;
  }
  
  public final void setValue(boolean value)
  {
    SharedPreferences.Editor editor = this.store.getPreferences().edit();
    editor.putBoolean(this.key, value);
    
    editor.apply();
    this.value = value;
  }
}
