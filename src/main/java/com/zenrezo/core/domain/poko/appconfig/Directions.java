/*
 * Holds a required on/off flag and a url that may be null, and converts both with
 * kotlinx.serialization through the nested serializer. deserialize reads elements by index, stores
 * each value and marks it in a two-bit mask. The first constructor throws unless both keys were
 * present; an explicit null url counts as present. serialize writes enabled then url in index
 * order, nulls included, so a round trip yields an equal object.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Directions {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    /**
     * Nullable, but the key is still required on input; only its value may be null.
     */
    public final String url;

    // Used by the generated serializer; fails when a required field was not read.
    public Directions(int seen1, boolean enabled, String url) {
        // Bit 1 is enabled and bit 2 is url, so 3 means both were read. Input with only enabled
        // gives seen1 = 1, and 1 & 3 = 1, so the missing-field exception is thrown.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.url = url;
    }

    public final String toString() {
        return "Directions(enabled=" + this.enabled + ", url=" + this.url + ')';
    }

    public Directions(boolean enabled, String url) {
        super();
        this.enabled = enabled;
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Directions)) {
            return false;
        } else {
            Directions directions = (Directions)other;
            // The flags are compared first, and url is checked with null-safe equality only when
            // they match.
            if (this.enabled != directions.enabled) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, directions.url);
            }
        }
    }

    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        int urlHash = this.url == null ? 0 : this.url.hashCode();
        // For enabled true and url null: 1 * 31 + 0 = 31.
        return enabledHash * 31 + urlHash;
    }

    public static final class $serializer implements GeneratedSerializer<Directions> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is enabled and index 1 is url, both required, matching the mask 3 checked by
            // the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Directions", INSTANCE, 2);
            serialDescriptor.addElement("enabled", false);
            serialDescriptor.addElement("url", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Only url is wrapped as nullable; enabled stays a plain boolean.
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE)};
        }

        public Directions deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            boolean enabledValue = false;
            Object urlValue = null;

            while(reading) {
                // Reads until -1; indices 0 and 1 store their values and set bits 1 and 2, and any
                // other index throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        enabledValue = composite.decodeBooleanElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        // A null url from the input still sets bit 2, so an explicit null passes
                        // the constructor's check.
                        urlValue = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, urlValue);
                        seen1 |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new Directions(seen1, enabledValue, (String)urlValue);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Directions value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writes enabled then url in index order, with url written even when null.
            output.encodeBooleanElement(serialDesc, 0, value.enabled);
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
            output.endStructure(serialDesc);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer<Directions> serializer() {
            return Directions.$serializer.INSTANCE;
        }
    }
}
