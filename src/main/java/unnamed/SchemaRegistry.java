/*
 * Keeps one schema object per message class in a shared singleton and builds it on first request.
 * schemaFor checks the cache, validates the class and fetches layout info from the
 * SchemaInfoProvider. It then picks a schema variant from three facts: whether the info is a
 * message set, whether the class is an l0 subtype, and whether the syntax value is 1. putIfAbsent
 * makes concurrent callers agree on one instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry instance = new SchemaRegistry();
    /**
     * Keyed by message class; read without locking and filled with putIfAbsent.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaInfoProvider factory;

    public SchemaRegistry() {
        try {
            this.factory = new SchemaInfoProvider();
        } catch (Throwable th) {
            // Rethrows any failure from the provider constructor as it is, checked or not, without
            // wrapping it.
            throw rethrow$(th);
        }
    }

    public final ProtoSchema schemaFor(Class messageType) {
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema schema = (ProtoSchema) concurrentHashMap.get(messageType);
        if (schema == null) {
            SchemaInfoProvider source = this.factory;
            // Only generated message classes can get a schema
            if (!com.google.android.gms.internal.measurement.l0.class.isAssignableFrom(messageType)) {
                Class generatedMessageClass = com.google.android.gms.internal.measurement.p0.a;
                if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageLayoutInfo info = source.infoFactory.messageInfoFor(messageType);
            // Message sets get an o0 schema: an l0 class pairs p0.d with the lite extension
            // schema, and any other class pairs p0.b with the full one, which must be loaded.
            if (info.isMessageSet()) {
                if (com.google.android.gms.internal.measurement.l0.class.isAssignableFrom(messageType)) {
                    schema = new com.google.android.gms.internal.measurement.o0(com.google.android.gms.internal.measurement.p0.d, ExtensionSchemaHolder.liteSchema, info.getDefaultInstance());
                } else {
                    if (ExtensionSchemaHolder.fullSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new com.google.android.gms.internal.measurement.o0(com.google.android.gms.internal.measurement.p0.b, ExtensionSchemaHolder.fullSchema, info.getDefaultInstance());
                }
            } else if (com.google.android.gms.internal.measurement.l0.class.isAssignableFrom(messageType)) {
                Object obj = null;
                // Syntax 1 attaches the lite extension schema and any other value builds without
                // one, e.g. a syntax-1 l0 class gets n0.C(info, liteHandler, p0.d, liteSchema).
                if (info.getSyntax() == 1) {
                    obj = 1;
                }
                if (obj != null) {
                    schema = com.google.android.gms.internal.measurement.n0.C(info, ListFieldHandlers.liteHandler, com.google.android.gms.internal.measurement.p0.d, ExtensionSchemaHolder.liteSchema);
                } else {
                    schema = com.google.android.gms.internal.measurement.n0.C(info, ListFieldHandlers.liteHandler, com.google.android.gms.internal.measurement.p0.d, null);
                }
            } else if (info.getSyntax() == 1) {
                if (ExtensionSchemaHolder.fullSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = com.google.android.gms.internal.measurement.n0.C(info, ListFieldHandlers.fullHandler, com.google.android.gms.internal.measurement.p0.b, ExtensionSchemaHolder.fullSchema);
            } else {
                schema = com.google.android.gms.internal.measurement.n0.C(info, ListFieldHandlers.fullHandler, com.google.android.gms.internal.measurement.p0.c, null);
            }
            // Two threads may both build a schema; whichever is stored first is returned to both,
            // and the other is discarded.
            ProtoSchema existing = (ProtoSchema) concurrentHashMap.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }

    /**
     * Casting to the inferred unchecked type lets a checked Throwable escape a constructor that
     * declares none; the call never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
