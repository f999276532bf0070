/*
 * Writes a TransportMetadata model's current and maximum cache sizes into an EncoderContext as two
 * long fields. The static block creates the shared instance and both field descriptors before
 * encode can run.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class CacheSizeEncoder implements ValueEncoder {
    public static final EncoderField maxCacheSizeBytesKey;
    public static final CacheSizeEncoder INSTANCE;
    public static final EncoderField currentCacheSizeBytesKey;

    @Override
    public final void encode(Object model, Object context) throws IOException {
        TransportMetadata transportContext = (TransportMetadata)model;
        EncoderContext objectEncoderContext = (EncoderContext)context;
        long size = transportContext.currentCacheSizeBytes;
        // The current size goes first under protobuf field number 1, then the maximum under field
        // number 2. Both numbers come from the descriptors built in the static block.
        objectEncoderContext.add(currentCacheSizeBytesKey, size);
        size = transportContext.maxCacheSizeBytes;
        objectEncoderContext.add(maxCacheSizeBytesKey, size);
    }

    static {
        CacheSizeEncoder instance = new CacheSizeEncoder();
        INSTANCE = instance;
        // Each descriptor's property map ties the Protobuf annotation type to its field number and
        // default int encoding: 1 here, 2 for the maximum.
        HashMap properties = PropertyMaps.of(Protobuf.class, new com.google.firebase.encoders.proto.a(1, Protobuf.IntEncoding.DEFAULT));
        currentCacheSizeBytesKey = new EncoderField("currentCacheSizeBytes", ReadOnlyMaps.wrap(properties));
        properties = PropertyMaps.of(Protobuf.class, new com.google.firebase.encoders.proto.a(2, Protobuf.IntEncoding.DEFAULT));
        maxCacheSizeBytesKey = new EncoderField("maxCacheSizeBytes", ReadOnlyMaps.wrap(properties));
    }
}
