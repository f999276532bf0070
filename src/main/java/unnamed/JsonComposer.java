package unnamed;

import kotlinx.serialization.json.internal.Composer;

/** kotlinx-serialization's JSON composer, printing to a {@link JsonTextWriter}. */
public class JsonComposer extends Composer {
    public JsonComposer(JsonTextWriter writer) {
        super(writer);
    }
}
