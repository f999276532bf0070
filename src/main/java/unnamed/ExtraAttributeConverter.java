package unnamed;

import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Room type converter of the extras column: a list of ExtraAttributeLocal as JSON text. A null
 * list is stored as NULL and a NULL column reads as null.
 */
public final class ExtraAttributeConverter {
    private ExtraAttributeConverter() {}

    public static String toJson(List<ExtraAttributeLocal> extras) {
        return extras == null ? null
                : Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(ExtraAttributeLocal.Companion.serializer()), extras);
    }

    public static List<ExtraAttributeLocal> fromJson(String json) {
        return json == null ? null
                : Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(ExtraAttributeLocal.Companion.serializer()), json);
    }
}
