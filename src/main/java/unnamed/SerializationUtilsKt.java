/*
 * Kotlin-style helpers that make a serializer nullable and build ordered map serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.NullableSerializer;

public final class SerializationUtilsKt {
    public static final <T> KSerializer<T> asNullableSerializer(KSerializer<T> kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "<this>");
        // Wraps only when the descriptor is not already nullable, so calling this twice does not
        // wrap twice.
        return !kSerializer.getDescriptor().isNullable() ? new NullableSerializer<>(kSerializer) : kSerializer;
    }

    public static final LinkedHashMapSerializer mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        // The map is backed by a LinkedHashMap, so decoded entries keep their input order.
        return new LinkedHashMapSerializer<>(keySerializer, valueSerializer);
    }
}
