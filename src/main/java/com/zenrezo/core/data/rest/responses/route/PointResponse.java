/*
 * Holds one route point that kotlinx.serialization reads from or writes to a structured format,
 * with eight fields that are all nullable and all optional in the input. The nested $serializer
 * describes the eight elements in a fixed index order. Its deserialize walks the input, collects
 * each decoded value and a bitmask of which indices appeared, then passes both to the bitmask
 * constructor, which nulls any field whose bit is unset. serialize writes the fields back in the
 * same index order. The description element goes through Description's own serializer and images
 * through a list serializer of strings.
 */
package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class PointResponse {
    public static final Companion Companion = new Companion(0);
    /**
     * Carried under the key "id" in the serial form, not "pointId": index 0, bit 1 of the seen
     * mask.
     */
    public final Long pointId;
    /**
     * Carried under the key "name": index 1, bit 2.
     */
    public final String pointName;
    public final String coordinates;
    public final Long position;
    public final String direction;
    public final Description description;
    /**
     * Carried under the key "image" (singular) in the serial form, as a list of strings: index 6,
     * bit 0x40.
     */
    public final List<String> images;
    /**
     * Index 7 is the last element, so 0x80 is the highest bit the seen mask uses here.
     */
    public final Integer duration;
    
    /**
     * Every field is null, which is also what deserialize returns for an input object with no
     * keys: seen stays 0 and the bitmask constructor nulls all eight fields, so the two results
     * are equal.
     */
    public PointResponse() {
        super();
        this.pointId = null;
        this.pointName = null;
        this.coordinates = null;
        this.position = null;
        this.direction = null;
        this.description = null;
        this.images = null;
        this.duration = null;
    }
    
    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field that was present in the input.
     */
    public PointResponse(int seen, Long pointId, String pointName, String coordinates, Long position, String direction,
            Description description, List images, Integer duration) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit n of seen matches descriptor index n, and a field whose key was absent becomes null
        // even if a value was passed. For example, seen = 0x05 keeps pointId (bit 1) and
        // coordinates (bit 4) and sets the other six fields to null.
        this.pointId = (seen & 1) == 0 ? null : pointId;
        this.pointName = (seen & 2) == 0 ? null : pointName;
        this.coordinates = (seen & 4) == 0 ? null : coordinates;
        this.position = (seen & 8) == 0 ? null : position;
        this.direction = (seen & 0x10) == 0 ? null : direction;
        this.description = (seen & 0x20) == 0 ? null : description;
        this.images = (seen & 0x40) == 0 ? null : images;
        this.duration = (seen & 0x80) == 0 ? null : duration;
    }
    
    @Override()
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointResponse)) {
            return false;
        }
        PointResponse response = (PointResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so images
        // match only when both lists hold equal strings in the same order.
        return Intrinsics.areEqual(pointId, response.pointId)
                && Intrinsics.areEqual(pointName, response.pointName)
                && Intrinsics.areEqual(coordinates, response.coordinates)
                && Intrinsics.areEqual(position, response.position)
                && Intrinsics.areEqual(direction, response.direction)
                && Intrinsics.areEqual(description, response.description)
                && Intrinsics.areEqual(images, response.images)
                && Intrinsics.areEqual(duration, response.duration);
    }
    
    @Override()
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, with a null field
        // adding 0, so equal objects get equal hashes. Int overflow wraps silently, and a point
        // whose fields are all null hashes to 0.
        int result = pointId == null ? 0 : pointId.hashCode();
        result = result * 31 + (pointName == null ? 0 : pointName.hashCode());
        result = result * 31 + (coordinates == null ? 0 : coordinates.hashCode());
        result = result * 31 + (position == null ? 0 : position.hashCode());
        result = result * 31 + (direction == null ? 0 : direction.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (images == null ? 0 : images.hashCode());
        return result * 31 + (duration == null ? 0 : duration.hashCode());
    }
    
    @Override()
    public final java.lang.String toString() {
        // Labels pointId and pointName as id and name, the same names as their serial keys.
        return "PointResponse(id=" + pointId + ", name=" + pointName + ", coordinates=" + coordinates + ", position="
                + position + ", direction=" + direction + ", description=" + description + ", images=" + images
                + ", duration=" + duration + ")";
    }
    
    public static final class $serializer implements GeneratedSerializer<com.zenrezo.core.data.rest.responses.route.PointResponse> {
        /**
         * Must be declared above the static block. Static initializers run in text order, and the
         * block passes INSTANCE to the descriptor, which would otherwise receive null.
         */
        public static final com.zenrezo.core.data.rest.responses.route.PointResponse.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            // The element count 8 and the order of the addElement calls fix the indices used by
            // childSerializers, deserialize, serialize and the seen bits, so adding or reordering
            // an element means changing all of them together. The argument true marks each element
            // as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.route.PointResponse", INSTANCE, 8);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("coordinates", true);
            serialDescriptor.addElement("position", true);
            serialDescriptor.addElement("direction", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("image", true);
            serialDescriptor.addElement("duration", true);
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
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Holds one entry per descriptor index, in the same order, each wrapped as nullable so
            // that a null value in the input is accepted for every field.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(Description.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(stringSerializer)),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }
        
        @Override()
        public com.zenrezo.core.data.rest.responses.route.PointResponse deserialize(
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object pointId = null;
            Object pointName = null;
            Object coordinates = null;
            Object position = null;
            Object direction = null;
            Object description = null;
            Object images = null;
            Object duration = null;
            // Gets one bit per element index decoded, and is later handed to the bitmask
            // constructor.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the descriptor index of the next element, or -1 once the structure has
                // no more elements, which ends the loop.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one. If the same key appears
                        // twice, the decoder receives the earlier value and the variable keeps the
                        // latest result.
                        pointId = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, pointId);
                        seen |= 1;
                        break;
                    case 1:
                        pointName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pointName);
                        seen |= 2;
                        break;
                    case 2:
                        coordinates = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, coordinates);
                        seen |= 4;
                        break;
                    case 3:
                        position = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, position);
                        seen |= 8;
                        break;
                    case 4:
                        direction = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, direction);
                        seen |= 0x10;
                        break;
                    case 5:
                        description = input.decodeNullableSerializableElement(descriptor, 5, Description.$serializer.INSTANCE, description);
                        seen |= 0x20;
                        break;
                    case 6:
                        images = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), images);
                        seen |= 0x40;
                        break;
                    case 7:
                        duration = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, duration);
                        seen |= 0x80;
                        break;
                    default:
                        // An index outside 0 to 7 maps to no field, so decoding fails with
                        // UnknownFieldException and the value is not dropped.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure; the pair brackets every element read
            // above.
            input.endStructure(descriptor);
            // The casts hold because each slot is assigned only by the serializer for its own
            // index, and slots that were never decoded stay null.
            return new PointResponse(seen, (Long) pointId, (String) pointName, (String) coordinates, (Long) position,
                    (String) direction, (Description) description, (List) images, (Integer) duration);
        }
        
        @Override()
        public void serialize(
        kotlinx.serialization.encoding.Encoder encoder, 
        com.zenrezo.core.data.rest.responses.route.PointResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is written only when output.shouldEncodeElementDefault(descriptor, 0) is true; otherwise its key is
            // left out. Because every element is optional, a left-out key decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.pointId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.pointId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.pointName != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.pointName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.coordinates != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.coordinates);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.position != null) {
                output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.position);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.direction != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.direction);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.description != null) {
                output.encodeNullableSerializableElement(descriptor, 5, Description.$serializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.images != null) {
                output.encodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.images);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.duration != null) {
                output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.duration);
            }
            output.endStructure(descriptor);
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // PointResponse has no type parameters, so there are no parameter serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field is created through it.
         */
        public Companion(int marker) {
            this();
        }
        
        /**
         * @see $serializer
         */
        public final kotlinx.serialization.KSerializer<com.zenrezo.core.data.rest.responses.route.PointResponse> serializer() {
            // Returns the same shared $serializer instance on every call, the one
            // SectionResponse's serializer also uses for the items of its points list.
            return $serializer.INSTANCE;
        }
    }
}
