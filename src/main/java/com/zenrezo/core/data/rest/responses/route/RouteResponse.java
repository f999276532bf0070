/*
 * Holds one day of a route and its list of sections, the outer level of a nesting in which each
 * section holds points, for reading and writing with kotlinx.serialization. Its $serializer
 * declares two optional elements, day and sections. deserialize records which of them appeared in
 * a bitmask and passes it to the bitmask constructor, and serialize writes them back in the same
 * order. Sections go through a list serializer that wraps SectionResponse's serializer, which in
 * turn uses PointResponse's, so the whole tree is handled in one call.
 */
package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.Strings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RouteResponse {
    public static final Companion Companion = new Companion(0);
    public final Long day;
    /**
     * Index 1, bit 2 of the seen mask; SectionResponse's serializer handles each item.
     */
    public final List<SectionResponse> sections;
    
    /**
     * Both fields are null, the same result deserialize gives for an input that has neither key.
     */
    public RouteResponse() {
        super();
        this.day = null;
        this.sections = null;
    }
    
    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field that was present in the input.
     */
    public RouteResponse(int seen, Long day, List sections) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 keeps day and bit 2 keeps sections. For example, seen = 2 gives a null day and the
        // decoded sections list.
        this.day = (seen & 1) == 0 ? null : day;
        this.sections = (seen & 2) == 0 ? null : sections;
    }
    
    @Override()
    public final java.lang.String toString() {
        return Strings.appendAndBuild(new StringBuilder("RouteResponse(day=").append(day).append(", sections="), sections, ')');
    }
    
    @Override()
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteResponse)) {
            return false;
        }
        RouteResponse response = (RouteResponse) other;
        // areEqual treats two nulls as equal; the sections lists are compared item by item in
        // order, through each SectionResponse's equals.
        return Intrinsics.areEqual(day, response.day) && Intrinsics.areEqual(sections, response.sections);
    }
    
    @Override()
    public final int hashCode() {
        // Uses the same 31-multiplier fold in equals order, with null adding 0, so a route whose
        // fields are both null hashes to 0.
        int result = day == null ? 0 : day.hashCode();
        return result * 31 + (sections == null ? 0 : sections.hashCode());
    }
    
    public static final class $serializer implements GeneratedSerializer<com.zenrezo.core.data.rest.responses.route.RouteResponse> {
        /**
         * Declared above the static block because that block passes INSTANCE to the descriptor,
         * and static initializers run in text order.
         */
        public static final com.zenrezo.core.data.rest.responses.route.RouteResponse.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.route.RouteResponse", INSTANCE, 2);
            // The element order sets indices 0 and 1, which childSerializers, deserialize,
            // serialize and the seen bits must all follow.
            serialDescriptor.addElement("day", true);
            serialDescriptor.addElement("sections", true);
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
            // Index 0 then index 1, both nullable, matching the descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(SectionResponse.$serializer.INSTANCE))};
        }
        
        @Override()
        public com.zenrezo.core.data.rest.responses.route.RouteResponse deserialize(
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object day = null;
            Object sections = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 signals that no elements remain, and any index other than 0 or 1 fails with
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        day = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, day);
                        seen |= 1;
                        break;
                    case 1:
                        // Each list item is decoded by SectionResponse's serializer. If the key
                        // repeats, the earlier list is passed as the previous value and the latest
                        // result is kept.
                        sections = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(SectionResponse.$serializer.INSTANCE), sections);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new RouteResponse(seen, (Long) day, (List) sections);
        }
        
        @Override()
        public void serialize(
        kotlinx.serialization.encoding.Encoder encoder, 
        com.zenrezo.core.data.rest.responses.route.RouteResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when output.shouldEncodeElementDefault(descriptor, 0) is true; otherwise the key is
            // left out and decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.day != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.day);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.sections != null) {
                output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(SectionResponse.$serializer.INSTANCE), value.sections);
            }
            output.endStructure(descriptor);
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // RouteResponse has no type parameters, so there are none to report.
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
        public final kotlinx.serialization.KSerializer<com.zenrezo.core.data.rest.responses.route.RouteResponse> serializer() {
            // Returns the same shared singleton on every call.
            return $serializer.INSTANCE;
        }
    }
}
