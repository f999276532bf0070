/*
 * Holds an enabled flag and a nullable url as an immutable value, with kotlinx.serialization
 * support. The $serializer singleton describes two required elements, "enabled" at index 0 and
 * "url" at index 1. serialize always writes both, passing null through for url. deserialize reads
 * indexes until the end, sets bit 0 or bit 1 of a mask per element seen, and builds through the
 * mask constructor, which throws unless both bits are set. A url given as explicit null is
 * therefore accepted, while an absent url is rejected.
 */
package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class DirectionsLocal {

    //****************************************************************************************//
    //******************************    COMPANION    *******************************************//
    //****************************************************************************************//
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<DirectionsLocal> serializer() {
            // Always the shared singleton serializer.
            return $serializer.INSTANCE;
        }
    }

    //****************************************************************************************//
    //******************************    CLASS DATA    ****************************************//
    //****************************************************************************************//
    public final boolean enabled;
    /**
     * May be null: the serializer pairs this field with a nullable String serializer.
     */
    public final String url;

    /**
     * Plain constructor for code; any url, null included, is stored as given, with no presence
     * check.
     */
    public DirectionsLocal(boolean enabled, String url) {
        this.enabled = enabled;
        this.url = url;
    }

    @Override
    public final String toString() {
        return "DirectionsLocal("
                + "enabled=" + enabled
                + ", url=" + url
                + ')';
    }

    /**
     * Equal when the flags match and the urls are equal; Intrinsics.areEqual treats two null urls
     * as equal and one null as unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectionsLocal)) {
            return false;
        }
        DirectionsLocal local = (DirectionsLocal) other;
        if ((enabled != local.enabled) ||
                (!Intrinsics.areEqual(url, local.url))) {
            return false;
        }

        return true;
    }

    /**
     * Folds each field with factor 31, null url counting as 0. Example: enabled = true with url =
     * null gives (0 * 31 + 1) * 31 + 0 = 31.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + (enabled ? 1 : 0);
        result = result * 31 + (url == null ? 0 : url.hashCode());
        return result;
    }

    //****************************************************************************************//
    //******************************    SERIALIZER    ****************************************//
    //****************************************************************************************//
    public static final class $serializer implements GeneratedSerializer<DirectionsLocal> {
        /**
         * Kept above the static block, which builds the descriptor with INSTANCE; Java initializes
         * static fields in textual order, so moving it below would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();

        /**
         * Index order: BooleanSerializer for enabled at 0, then the nullable String serializer for
         * url at 1.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }


        /**
         * Loops until decodeElementIndex returns -1, its end marker, dispatching by index: 0 reads
         * the flag and sets bit 0, 1 reads url and sets bit 1, anything else throws.
         */
        @Override
        public DirectionsLocal deserialize(Decoder decoder) {
            int index;
            boolean enabled;
            Object url;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Placeholders; the mask, not these values, decides whether an instance is built.
            enabled = false;
            url = null;
            bitMask0 = 0;
            boolean reading = true;
            while (reading) {
                index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Here the index is neither -1 nor 0, so only 1 (url) is valid and any other
                    // index is unknown.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    // Accepts an explicit null; the current url is passed in as the previous
                    // value, which is null unless url already appeared once.
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            url);
                    bitMask0 |= 2;
                } else {
                    // Index 0: a repeated flag overwrites the earlier value while bit 0 stays set.
                    enabled = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    bitMask0 |= 1;
                }
            }


            compositeDecoder.endStructure(descriptor);
            // The cast from Object is needed because the nullable element decode returns Object;
            // null casts without error.
            return new DirectionsLocal(bitMask0,
                    enabled,
                    (String) url);
        }

        /**
         * Writes both elements in index order; a null url is still encoded as an element through
         * encodeNullableSerializableElement.
         */
        @Override
        public void serialize(Encoder encoder, DirectionsLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder objectEncoderBase = encoder.beginStructure(descriptor);
            Companion companion = DirectionsLocal.Companion;
            Intrinsics.checkNotNullParameter(objectEncoderBase, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            objectEncoderBase.encodeBooleanElement(descriptor, 0, value.enabled);
            objectEncoderBase.encodeNullableSerializableElement(descriptor,
                    1,
                    StringSerializer.INSTANCE,
                    value.url);
            objectEncoderBase.endStructure(descriptor);
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Full class name as the serial name, with 2 elements, matching indexes 0 and 1 in
            // both directions.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.DirectionsLocal",
                            INSTANCE,
                            2);
            generatedSerialDescriptor.addElement("enabled", false);
            // Both elements are declared non-optional, in line with the constructor requiring mask
            // 3; the order of addElement calls sets the indexes.
            generatedSerialDescriptor.addElement("url", false);
            descriptor = generatedSerialDescriptor;
        }


    }

    //****************************************************************************************//
    //******************************    CONSTRUCTOR    ****************************************//
    //****************************************************************************************//
    // Usado por el serializador; falla si falta algún campo obligatorio.
    public DirectionsLocal(int bitMask0, boolean enabled, String url) {
        // Mask 3 means both bits. Example: only enabled read gives bitMask0 = 1, and 1 & 3 = 1 !=
        // 3, so it throws; enabled plus url = null gives 3 and passes with url null.
        if (3 != (bitMask0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask0,
                    3,
                    DirectionsLocal.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.enabled = enabled;
        this.url = url;
    }


}
