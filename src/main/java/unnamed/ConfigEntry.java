/*
 * AutoValue type pairing a name with a list of string values.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ConfigEntry {
    public abstract List<String> values();

    public abstract String name();
}
