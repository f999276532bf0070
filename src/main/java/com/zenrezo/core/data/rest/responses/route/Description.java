/*
 * Wraps one optional text under the serial key "es" and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding loops over element
 * indices, reads index 0, rejects any other index, sets bit 0 when the key is seen, and passes
 * that mask to the two-argument constructor, which stores null when the bit is clear. Encoding
 * leaves the key out when the text is null unless the format asks for defaults. Equality, hashing
 * and printing depend only on that one string.
 */
package com.zenrezo.core.data.rest.responses.route;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Description {
    public static final Companion Companion = new Companion(0);

    /**
     * Its serial key is "es", set in the descriptor below; renaming this field leaves the encoded
     * key unchanged, while changing the addElement string changes it.
     */
    public final String spain;

    public static final class $serializer implements GeneratedSerializer<Description> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.route.Description", INSTANCE, 1);
            // Marked optional, so input without "es" decodes to a null value instead of failing.
            serialDesc.addElement("es", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single nullable string serializer, matching element index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public Description deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object spain = null;
            int seen = 0;
            boolean more = true;
            while (more) {
                int index = input.decodeElementIndex(serialDesc);
                // -1 ends the structure; 0 is the only known element and anything else throws.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated "es" key decodes again, and the later value is what is kept.
                    spain = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, spain);
                    seen = seen | 1;
                } else {
                    more = false;
                }
            }
            input.endStructure(serialDesc);
            // seen is 0 when the key never appeared and 1 when it did.
            return new Description(seen, (String) spain);
        }

        @Override
        public void serialize(Encoder encoder, Description value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // A null value is skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.spain != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.spain);
            }
            output.endStructure(serialDesc);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<Description> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Equal to the result of decoding an empty structure.
     */
    public Description() {
        this.spain = null;
    }

    // Bit 0 of seen1 is set when "es" was present in the input.
    public Description(int seen1, String spain) {
        // No property is required, so this never throws.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means "es" was absent, so the argument is discarded.
        if ((seen1 & 1) == 0) {
            this.spain = null;
        } else {
            this.spain = spain;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Description)) {
            return false;
        }
        return Intrinsics.areEqual(this.spain, ((Description) other).spain);
    }

    @Override
    public final int hashCode() {
        String str = this.spain;
        // Null hashes to 0, matching equals, which treats two null values as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The label uses the property name spain, not the key "es".
        return StringBuilders.appendToString(new StringBuilder("Description(spain="), this.spain, ')');
    }
}
