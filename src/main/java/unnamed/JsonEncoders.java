/*
 * Serializes one value as JSON into an output sink. writeJson picks a pretty-printing writer or a
 * compact writer from the format's prettyPrint setting, then hands it to a streaming encoder that
 * starts in object mode, with one cache slot per WriteMode.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public final class JsonEncoders
{
  public static final void writeJson(JsonFormat encoder, JsonOutput output, ValueSerializer serializer, Object value)
  {
    Intrinsics.checkNotNullParameter(encoder, "<this>");Intrinsics.checkNotNullParameter(serializer, "serializer");
    JsonFormat json = encoder;
    WriteMode mode = WriteMode.OBJ;
    ExtendedEncoder[] modeReuseCache = new ExtendedEncoder[WriteMode.values().length];
    Intrinsics.checkNotNullParameter(mode, "mode");
    JsonWriter writer = json.configuration.prettyPrint ? new PrettyJsonWriter(output, json) : new JsonWriter(output);
    new StreamingJsonEncoder(writer, json, mode, modeReuseCache).encode(serializer, value);
  }
}
