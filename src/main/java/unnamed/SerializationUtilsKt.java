package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializationUtilsKt {
    public static final <T> KSerializer<T> asNullableSerializer(KSerializer<T> kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "<this>");
        // Wraps in zo1 only when descriptor.c() is false; otherwise returns the given serializer
        // unchanged.
        return !kSerializer.getDescriptor().c() ? new zo1<>(kSerializer) : kSerializer;
    }

    public static final n81 mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new n81<>(keySerializer, valueSerializer);
    }
}
