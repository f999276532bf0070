/*
 * Holds one section of a route, a name, an hours value and a list of points, which
 * kotlinx.serialization reads and writes. Its $serializer declares three optional elements, and
 * their indices drive both directions. deserialize loops over the input, decodes each element with
 * the serializer for its index and sets a matching bit, and the bitmask constructor then keeps
 * only the fields whose bit is set. The points list goes through a list serializer over
 * PointResponse's serializer, and RouteResponse in turn uses this serializer for its sections.
 */
package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class SectionResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Index 0, bit 1 in the seen mask.
     */
    public final String name;
    /**
     * Index 1, bit 2, decoded with the long serializer.
     */
    public final Long hours;
    /**
     * Index 2, bit 4; PointResponse's serializer decodes each item.
     */
    public final List<PointResponse> points;
    
    /**
     * All three fields are null, the same state deserialize produces from an input with none of
     * the keys.
     */
    public SectionResponse() {
        super();
        this.name = null;
        this.hours = null;
        this.points = null;
    }
    
    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field that was present in the input.
     */
    public SectionResponse(int seen, String name, Long hours, List points) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field whose bit is clear becomes null whatever the argument. For example, seen = 5
        // keeps name and points and sets hours to null.
        this.name = (seen & 1) == 0 ? null : name;
        this.hours = (seen & 2) == 0 ? null : hours;
        this.points = (seen & 4) == 0 ? null : points;
    }
    
    public static final class $serializer implements GeneratedSerializer<com.zenrezo.core.data.rest.responses.route.SectionResponse> {
        /**
         * Must stay above the static block, which passes INSTANCE to the descriptor. Static
         * initializers run in text order, so moving this below would hand the descriptor null.
         */
        public static final com.zenrezo.core.data.rest.responses.route.SectionResponse.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            // The count 3 matches the three addElement calls, and their order sets the indices
            // used in childSerializers, deserialize, serialize and the seen bits, so all of these
            // change together.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.route.SectionResponse", INSTANCE, 3);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("hours", true);
            serialDescriptor.addElement("points", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One nullable serializer per descriptor index, in order: string, long, then a list of
            // points.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(PointResponse.$serializer.INSTANCE))};
        }
        
        @Override()
        public com.zenrezo.core.data.rest.responses.route.SectionResponse deserialize(
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object name = null;
            Object hours = null;
            Object points = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns -1 when no elements remain, which stops the loop, and any index other
                // than 0, 1 or 2 ends decoding with UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If a key repeats, the earlier value is passed as the previous one and
                        // the newest decode result replaces it.
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    case 1:
                        hours = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, hours);
                        seen |= 2;
                        break;
                    case 2:
                        points = input.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(PointResponse.$serializer.INSTANCE), points);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The casts hold because each slot is assigned only by the serializer of its own
            // index, and slots never reached stay null.
            return new SectionResponse(seen, (String) name, (Long) hours, (List) points);
        }
        
        @Override()
        public void serialize(
        kotlinx.serialization.encoding.Encoder encoder, 
        com.zenrezo.core.data.rest.responses.route.SectionResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when output.shouldEncodeElementDefault(descriptor, 0) is true; a left-out key
            // decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.hours != null) {
                output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.hours);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.points != null) {
                output.encodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer<>(PointResponse.$serializer.INSTANCE), value.points);
            }
            output.endStructure(descriptor);
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // SectionResponse has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(int marker) {
            this();
        }
        
        /**
         * @see $serializer
         */
        public final kotlinx.serialization.KSerializer<com.zenrezo.core.data.rest.responses.route.SectionResponse> serializer() {
            // Returns the single shared instance, the same one RouteResponse's serializer uses for
            // each section.
            return $serializer.INSTANCE;
        }
    }
}
