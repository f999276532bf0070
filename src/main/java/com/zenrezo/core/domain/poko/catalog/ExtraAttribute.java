/*
 * Holds one extra attribute of a catalog item as four required values: code, name, value, and a
 * kind taken from the fixed ExtraAttributeType enum. It moves across two formats. Android Parcels
 * use writeToParcel and ExtraAttributeCreator. kotlinx.serialization uses the nested $serializer,
 * reached through Companion.serializer(). Both paths keep the same field order (code, name, value,
 * type), and the enum travels by its constant name. Equality and hashing cover all four fields, so
 * two attributes with the same values are interchangeable as keys.
 */
package com.zenrezo.core.domain.poko.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class ExtraAttribute implements Parcelable {
    public final String code;
    public final String name;
    public final String value;
    public final ExtraAttributeType type;
    
    public static final Companion Companion = new Companion();
    
    public static final Parcelable.Creator<ExtraAttribute> CREATOR = new ExtraAttributeCreator();

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, so a null for any of the four
     * throws an exception naming that parameter before any field is set.
     */
    public ExtraAttribute(String code, String name, String value, ExtraAttributeType type) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        this.code = code;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    // Used by the generated serializer; all four fields must have been read.
    public ExtraAttribute(int seenMask, String code, String name, String value, ExtraAttributeType type) {
        // seenMask holds one bit per field in descriptor order (code=1, name=2, value=4, type=8),
        // so 15 means all were seen. For example, a mask of 11 (1+2+8) lacks bit 4, and the
        // exception reports value as missing against the descriptor.
        if ((seenMask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ExtraAttribute)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, ((ExtraAttribute)other).code)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((ExtraAttribute)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.value, ((ExtraAttribute)other).value)) {
            return false;
        }
        // Enum constants are unique instances, so comparing type by reference is enough.
        return this.type == ((ExtraAttribute)other).type ? true : false;
    }

    @Override
    public final int hashCode() {
        // Starts from code's hash times 31 and folds in name and value through HashUtils.addHash
        // with factor 31. The type hash is added last without a further multiply.
        int result = this.code.hashCode() * 31;
        result = HashUtils.addHash(this.name, result, 31);
        result = HashUtils.addHash(this.value, result, 31);
        return this.type.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ExtraAttribute(code=" + this.code + ", name=" + this.name + ", value=" + this.value + ", type=" + this.type + ")";
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
        out.writeString(this.value);
        // The enum is written by name, so the reader must take four strings in this same order.
        // Renaming or removing a constant makes valueOf throw for data written under the old name.
        out.writeString(this.type.name());
    }

    /**
     * Describes the class as a structure of four elements at indices 0 to 3 (code, name, value,
     * type). Both deserialize and serialize address elements by these indices.
     */
    public static final class $serializer implements GeneratedSerializer<ExtraAttribute> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count of 4 must match the four addElement calls below. Each element is
            // flagged as not optional, which is why the mask check demands all of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.catalog.ExtraAttribute", INSTANCE, 4);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must follow the descriptor indices: three string serializers, then
            // an enum serializer built from every constant.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new EnumSerializer<>("com.zenrezo.core.domain.poko.catalog.ExtraAttribute.ExtraAttributeType", ExtraAttribute.ExtraAttributeType.values())};
        }

        @Override  // kotlinx.serialization.KSerializer
        public ExtraAttribute deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is ignored, so decoding always goes through the
            // index loop below. That loop copes with elements arriving in any order.
            composite.decodeSequentially();
            Object typeValue = null;
            boolean reading = true;
            int seenMask = 0;
            String code = null;
            String name = null;
            String value = null;
            while (reading) {
                // decodeElementIndex returns -1 when the structure ends. A repeated index
                // overwrites the earlier value and sets the same bit again. An index above 3
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    value = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    // The previously decoded typeValue is passed as the old value, which only
                    // matters if index 3 appears more than once.
                    typeValue = composite.decodeSerializableElement(descriptor, 3,
                            new EnumSerializer<>("com.zenrezo.core.domain.poko.catalog.ExtraAttribute.ExtraAttributeType",
                            ExtraAttributeType.values()), typeValue);
                    seenMask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, and the constructor then throws if any
            // bit of the mask is still missing.
            composite.endStructure(descriptor);
            return new ExtraAttribute(seenMask, code, name, value, (ExtraAttributeType) typeValue);
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, ExtraAttribute value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Elements are written in index order with the same serializers childSerializers
            // declares, so the output decodes back through deserialize.
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeStringElement(descriptor, 2, value.value);
            output.encodeSerializableElement(descriptor, 3,
                    new EnumSerializer<>("com.zenrezo.core.domain.poko.catalog.ExtraAttribute.ExtraAttributeType",
                    ExtraAttributeType.values()), value.type);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance used for encoding and decoding.
         */
        public final KSerializer<ExtraAttribute> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class ExtraAttributeCreator implements Parcelable.Creator {
        @Override  // android.os.Parcelable$Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls consume code,
            // name, value and type in the order writeToParcel wrote them. A null type string makes
            // valueOf throw.
            return new ExtraAttribute(parcel.readString(), parcel.readString(), parcel.readString(), ExtraAttributeType.valueOf(parcel.readString()));
        }

        @Override  // android.os.Parcelable$Creator
        public final Object[] newArray(int size) {
            return new ExtraAttribute[size];
        }
    }

    /**
     * Constant names are the wire form of the type in both Parcels and the EnumSerializer, so they
     * must stay stable.
     */
    public static enum ExtraAttributeType {
        STRING,
        HTML,
        IMAGE,
        ADDRESS,
        URL,
        FORM;

    }

}
