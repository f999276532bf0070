/*
 * Maps a catalog category between its serialized form and an immutable Java value using
 * kotlinx.serialization. The nested $serializer builds one eight-element descriptor in its static
 * block. serialize writes the fields in element order. deserialize reads elements in whatever
 * order the decoder reports them and sets one bit per element in a mask. The constructor rejects
 * that mask unless all eight bits are set, so a payload missing any key fails rather than
 * producing default values. The Companion hands out the shared serializer, and equals, hashCode
 * and toString cover all eight fields.
 */
package com.zenrezo.core.data.rest.responses.catalog;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CategoryResponse {
    /**
     * Static entry point for callers that need a KSerializer for this class; it only returns the
     * shared $serializer instance.
     */
    public static final Companion Companion = new Companion(0);
    /**
     * The three identifiers come from the keys id, root_id and parent_id. As primitives they
     * cannot be null, and a missing key fails the mask check instead of leaving zero.
     */
    public final long categoryId;
    public final long rootCategoryId;
    public final long parentCategoryId;
    /**
     * Declared non-nullable in childSerializers and read with decodeStringElement, which is why
     * hashCode calls hashCode on it directly.
     */
    public final String categoryName;
    /**
     * imageUrl, commerces, backgroundColor and fontColor are nullable. Each key must still appear
     * in the payload because its bit is required, but its value may be null.
     */
    public final String imageUrl;
    /**
     * Decoded through an ArrayListSerializer of longs, wrapped as nullable.
     */
    public final List<Long> commerces;
    public final String backgroundColor;
    public final String fontColor;

    /**
     * deserialize calls this with the mask of elements it actually read, where bit i stands for
     * element i of the descriptor.
     */
    public CategoryResponse(int seenMask, long categoryId, long rootCategoryId, long parentCategoryId,
            String categoryName, String imageUrl, List<Long> commerces, String backgroundColor, String fontColor) {
        // All eight elements are required.
        if (255 != (seenMask & 0xff)) {
            // Example: a payload without font_color leaves bit 7 clear, so seenMask is 127.
            // Because 127 != 255, the library throws a missing-field exception built from the
            // descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 255, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; this statement only satisfies Java's
            // definite-assignment rules for the final fields.
            throw null;
        }
        this.categoryId = categoryId;
        this.rootCategoryId = rootCategoryId;
        this.parentCategoryId = parentCategoryId;
        this.categoryName = categoryName;
        this.imageUrl = imageUrl;
        this.commerces = commerces;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier. Null nullable fields
        // contribute 0, which keeps the hash consistent with equals treating two nulls as equal.
        int result = Long.hashCode(this.categoryId);
        result = 31 * result + Long.hashCode(this.rootCategoryId);
        result = 31 * result + Long.hashCode(this.parentCategoryId);
        result = 31 * result + this.categoryName.hashCode();
        result = 31 * result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = 31 * result + (this.commerces == null ? 0 : this.commerces.hashCode());
        result = 31 * result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
        return 31 * result + (this.fontColor == null ? 0 : this.fontColor.hashCode());
    }

    @Override
    public final String toString() {
        // The labels id, rootId, parentId and name differ from the field names; the remaining
        // labels match.
        return "CategoryResponse(id=" + this.categoryId + ", rootId=" + this.rootCategoryId + ", parentId=" + this.parentCategoryId + ", name=" + this.categoryName + ", imageUrl=" + this.imageUrl + ", commerces=" + this.commerces + ", backgroundColor=" + this.backgroundColor + ", fontColor=" + this.fontColor + ")";
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference short-circuits before any field is compared.
        if (this == o) {
            return true;
        } else if (!(o instanceof CategoryResponse)) {
            return false;
        } else {
            CategoryResponse other = (CategoryResponse) o;
            // The primitive ids are compared with !=. The object fields then go through
            // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
            // commerces compares element by element through List.equals.
            if (this.categoryId != other.categoryId) {
                return false;
            } else if (this.rootCategoryId != other.rootCategoryId) {
                return false;
            } else if (this.parentCategoryId != other.parentCategoryId) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerces, other.commerces)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fontColor, other.fontColor);
            }
        }
    }

    /**
     * Generated KSerializer for this class. It is a singleton, so one descriptor is shared by
     * every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer<CategoryResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order. Elements 0 to 3 take non-null
            // values, while the nullable wrappers let elements 4 to 7 accept null.
            KSerializer<?>[] serializers = new KSerializer[8];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            serializers[1] = longSerializer;
            serializers[2] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[3] = stringSerializer;
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            // commerces is a list of longs; the nullable wrapper lets the whole list be null.
            serializers[5] = BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(longSerializer));
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, CategoryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Each value is written at its descriptor index, and the descriptor supplies the key
            // name for that index.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 0, value.categoryId);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, value.rootCategoryId);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, value.parentCategoryId);
            // The name goes through encodeStringElement, which takes a non-null string. The
            // nullable fields go through encodeNullableSerializableElement, so a null is written
            // explicitly rather than skipped.
            compositeEncoder.encodeStringElement(serialDescriptor, 3, value.categoryName);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.imageUrl);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(LongSerializer.INSTANCE), value.commerces);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.backgroundColor);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.fontColor);
            // Closing the structure lets the encoder finish the object after the eighth element.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public CategoryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean shouldContinue = true;
            // Bit i is set when element i arrives, so a complete category ends with 0xff and the
            // constructor accepts it.
            int mask = 0;

            // Placeholder values. If a key never appears, its placeholder survives only until the
            // constructor's mask check rejects the object.
            long categoryId = 0L;
            long rootCategoryId = 0L;
            long parentCategoryId = 0L;
            String categoryName = null;
            Object imageUrl = null;
            Object commerces = null;
            Object backgroundColor = null;
            Object fontColor = null;

            while (shouldContinue) {
                // The decoder returns the next element's descriptor index, or -1
                // (CompositeDecoder.DECODE_DONE) at the end of the object. Any index outside 0 to
                // 7 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        categoryId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        rootCategoryId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        parentCategoryId = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        categoryName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The value decoded so far is passed back as the previous value, so a
                        // repeated key hands the decoder the earlier result.
                        imageUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, imageUrl);
                        mask |= 0x10;
                        break;
                    case 5:
                        commerces = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, new ArrayListSerializer<>(LongSerializer.INSTANCE), commerces);
                        mask |= 0x20;
                        break;
                    case 6:
                        backgroundColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backgroundColor);
                        mask |= 0x40;
                        break;
                    case 7:
                        fontColor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, fontColor);
                        mask |= 0x80;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the mask check runs only once the
            // whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // The Object-typed locals are cast back to their field types. Each one was set only by
            // the matching element serializer or left null, so the casts hold.
            return new CategoryResponse(mask, categoryId, rootCategoryId, parentCategoryId, categoryName,
                    (String) imageUrl, (List<Long>) commerces, (String) backgroundColor, (String) fontColor);
        }

        static {
            // The serial name is the fully qualified class name. The element count 8 must match
            // the indices used in childSerializers, serialize and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.catalog.CategoryResponse", INSTANCE, 8);
            // These names are the payload keys, and their order fixes indices 0 to 7. false marks
            // each element as not optional, matching the constructor's full mask.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("root_id", false);
            generatedDescriptor.addElement("parent_id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("image_url", false);
            generatedDescriptor.addElement("commerces", false);
            generatedDescriptor.addElement("background_color", false);
            generatedDescriptor.addElement("font_color", false);
            descriptor = generatedDescriptor;
        }

    }

    public static final class Companion {
        /**
         * Returns the singleton, so no new serializer is created per call.
         */
        public final KSerializer<CategoryResponse> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The static Companion field is built through this overload; its argument is not read.
         */
        public Companion(int marker) {
            this();
        }

    }
}
