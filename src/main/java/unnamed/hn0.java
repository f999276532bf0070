package unnamed;

/** Thin name for kotlinx.serialization's GeneratedSerializer, the type the plugin-style $serializer classes implement. */
public interface hn0<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
