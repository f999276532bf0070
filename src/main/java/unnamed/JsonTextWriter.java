package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

/** The text sink a JSON composer prints to: kotlinx-serialization's JSON writer. */
public interface JsonTextWriter extends InternalJsonWriter {
}
