/*
 * Maps a zone record with a numeric id, a string code and a numeric building id to and from
 * kotlinx.serialization formats. The nested $serializer holds one descriptor naming the wire keys
 * "id", "code" and "building_id". It reads elements by index into locals, records which ones it
 * saw in a bit mask, and hands that mask to the constructor, which rejects the object unless every
 * element appeared. Companion.serializer() exposes that same serializer instance.
 */
package com.zenrezo.core.data.rest.responses;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ZoneResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Field declaration order differs from wire order: on the wire zoneId is element 0, code is
     * element 1 and buildingId is element 2.
     */
    public final long buildingId;
    public final long zoneId;
    public final String code;

    /**
     * Bit i of seen1 stands for element i. For input holding "id" and "building_id" but no "code",
     * seen1 is 1 | 4 = 5, and 5 & 7 is 5, not 7, so "code" is reported missing.
     */
    public ZoneResponse(int seen1, long zoneId, String code, long buildingId) {
        // All three fields are required; report the missing ones from the seen mask.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.zoneId = zoneId;
        this.code = code;
        this.buildingId = buildingId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored; it only lets the static Companion field reach the private
         * constructor.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<ZoneResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer; INSTANCE and the descriptor are set once in the static block below,
     * and Companion.serializer() returns the same object.
     */
    public static final class $serializer implements GeneratedSerializer<ZoneResponse> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are listed by element index, so the String serializer sits between the two
            // Long ones; reordering them would break the index contract with the descriptor.
            LongSerializer longSerial = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerial, StringSerializer.INSTANCE, longSerial};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ZoneResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = getDescriptor();
            CompositeDecoder output = decoder.beginStructure(descriptor1);
            output.decodeSequentially();
            boolean readFinished = true;
            // The locals start at 0 and null; the mask, not these defaults, tells the constructor
            // whether a value was really read.
            int seenBitMask = 0;
            long zoneId = 0L;
            String code = null;
            long buildingId = 0L;

            while (readFinished) {
                int elementIndex = output.decodeElementIndex(descriptor1);
                switch (elementIndex) {
                    // -1 is the decoder's end-of-structure signal and the only normal way out of
                    // the loop.
                    case -1:
                        readFinished = false;
                        break;
                    case 0:
                        zoneId = output.decodeLongElement(descriptor1, 0);
                        seenBitMask |= 1;
                        break;
                    case 1:
                        code = output.decodeStringElement(descriptor1, 1);
                        seenBitMask |= 2;
                        break;
                    case 2:
                        buildingId = output.decodeLongElement(descriptor1, 2);
                        seenBitMask |= 4;
                        break;
                    default:
                        // Any index outside 0..2 is rejected rather than skipped.
                        throw new UnknownFieldException(elementIndex);
                }
            }
            output.endStructure(descriptor1);
            // The constructor, not this loop, enforces that all three keys appeared.
            return new ZoneResponse(seenBitMask, zoneId, code, buildingId);
        }

        @Override
        public void serialize(Encoder encoder, ZoneResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = ZoneResponse.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Elements are written in index order 0, 1, 2, matching the descriptor, and none is
            // skipped.
            output.encodeLongElement(desc, 0, value.zoneId);
            output.encodeStringElement(desc, 1, value.code);
            output.encodeLongElement(desc, 2, value.buildingId);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer obj = new $serializer();
            INSTANCE = obj;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.ZoneResponse", obj, 3);
            // The false argument marks each element as not optional, which is why a missing key
            // fails decoding instead of taking a default.
            serialDesc.addElement("id", false);
            serialDesc.addElement("code", false);
            serialDesc.addElement("building_id", false);
            descriptor = serialDesc;
        }
    }
}
