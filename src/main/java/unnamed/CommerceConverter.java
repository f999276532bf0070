package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;

/**
 * Room type converter of the proposal's commerce column: JSON text of a CommerceLocal, as
 * ProposalDao2 writes it. A NULL column reads as null.
 */
public final class CommerceConverter {
    private CommerceConverter() {}

    public static CommerceLocal toCommerce(String str) {
        if (str == null) {
            return null;
        }
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
        return (CommerceLocal) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(CommerceLocal.class)), str);
    }
}
