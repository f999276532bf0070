/*
 * Holds one extra attribute as four strings and moves it between the kotlinx.serialization format
 * and the domain ExtraAttribute. Deserializing goes through the nested serializer. It reads
 * elements in any order and records each one read in a bitmask. It then hands that mask to the
 * checking constructor, which rejects input that lacks any field. The name field travels under the
 * key "label". toExtraAttribute turns the stored type string into the domain enum, and equals and
 * hashCode both use the same four fields.
 */
package com.zenrezo.core.data.db.entities.catalog;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StringBuilderUtils;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ExtraAttributeLocal {
    /**
     * Gives access to the serializer through Companion.serializer(), which returns the same
     * singleton the nested $serializer holds.
     */
    public static final Companion Companion = new Companion();
    public final String code;
    /**
     * Read and written under the key "label", not "name", as the descriptor sets it.
     */
    public final String name;
    public final String value;
    /**
     * Raw type string; only toExtraAttribute interprets it.
     */
    public final String type;

    /**
     * Called by deserialize: bit 0 marks code, bit 1 name, bit 2 value and bit 3 type. For
     * example, input without type gives seen = 7, and 7 & 15 = 7 differs from 15. So the
     * missing-field exception reports the absent element instead of the object being built with a
     * null field.
     */
    public ExtraAttributeLocal(int seen, String code, String name, String value, String type) {
        // All four fields are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * Maps the type string by exact, case-sensitive match, so "Image" or "URL" fall to the default
     * branch. Code, name and value pass through unchanged.
     */
    public final ExtraAttribute toExtraAttribute() {
        String type = this.type;
        ExtraAttribute.ExtraAttributeType attributeType;
        switch (type) {
            case "address":
                attributeType = ExtraAttribute.ExtraAttributeType.ADDRESS;
                break;
            case "string":
                attributeType = ExtraAttribute.ExtraAttributeType.STRING;
                break;
            case "url":
                attributeType = ExtraAttribute.ExtraAttributeType.URL;
                break;
            case "form":
                attributeType = ExtraAttribute.ExtraAttributeType.FORM;
                break;
            case "html":
                attributeType = ExtraAttribute.ExtraAttributeType.HTML;
                break;
            case "image":
                attributeType = ExtraAttribute.ExtraAttributeType.IMAGE;
                break;
            default:
                // Unknown types are shown as plain text
                attributeType = ExtraAttribute.ExtraAttributeType.STRING;
                break;
        }
        return new ExtraAttribute(code, name, value, attributeType);
    }

    @Override
    public final int hashCode() {
        // Uses all four fields, the same set that equals compares, so equal objects hash equally.
        // Code and type are dereferenced directly and must not be null.
        int result = code.hashCode() * 31;
        int withName = HashUtils.combine(name, result, 31);
        int withValue = HashUtils.combine(value, withName, 31);
        return type.hashCode() + withValue;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("ExtraAttributeLocal(code=").append(code).append(", name=")
                .append(name).append(", value=").append(value).append(", type="), type, ')');
    }

    /**
     * Direct constructor for code outside deserialization. It runs no presence check, so it stores
     * whatever it is given.
     */
    public ExtraAttributeLocal(String code, String name, String value, String type) {
        this.code = code;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraAttributeLocal)) {
            return false;
        }
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal instead of
        // throwing.
        ExtraAttributeLocal other = (ExtraAttributeLocal) o;
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton serializer. The element indices 0 to 3 fixed in the descriptor are the indices
     * that deserialize switches on and serialize writes.
     */
    public static final class $serializer implements GeneratedSerializer<ExtraAttributeLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements, none optional, so every one must appear in the input. The second is
            // named "label" and fills the name field.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal",
                    INSTANCE, 4);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("label", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor order.
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public ExtraAttributeLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            String code = null;
            String name = null;
            String value = null;
            String type = null;
            boolean reading = true;
            while (reading) {
                // -1 signals that no elements remain. Any index past 3 has no field and raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(descriptor, 0);
                        // Each branch sets its own bit so the constructor can tell which elements
                        // arrived. A repeated key overwrites the earlier value and sets the same
                        // bit again.
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        value = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        type = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ExtraAttributeLocal(seen, code, name, value, type);
        }

        @Override
        public void serialize(Encoder encoder, ExtraAttributeLocal value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All four elements are always written, in index order, with no skipping of defaults.
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.value);
            output.encodeStringElement(descriptor, 3, value.type);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no extra serializers are supplied.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<ExtraAttributeLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
