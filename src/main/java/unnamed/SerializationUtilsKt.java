package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializationUtilsKt {
    public static final <T> KSerializer<T> asNullableSerializer(KSerializer<T> kSerializer) {
        c31.f(kSerializer, "<this>");
        // Wraps in zo1 only when descriptor.c() is false; otherwise returns the given serializer
        // unchanged.
        return !kSerializer.getDescriptor().c() ? new zo1<>(kSerializer) : kSerializer;
    }

    public static final n81 mapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        c31.f(keySerializer, "keySerializer");
        c31.f(valueSerializer, "valueSerializer");
        return new n81<>(keySerializer, valueSerializer);
    }
}
