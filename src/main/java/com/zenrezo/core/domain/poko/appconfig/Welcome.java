/*
 * Holds two flags for a welcome screen and maps them to and from kotlinx.serialization formats.
 * The nested $serializer works over a two-element descriptor. serialize writes enabled at index 0
 * and showWeatherEnabled at index 1. deserialize accepts the elements in any order, records each
 * one seen in a bitmask, and passes that mask to the mask-taking constructor, which rejects input
 * missing either field. Companion.serializer hands out the single serializer instance.
 */
package com.zenrezo.core.domain.poko.appconfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.BooleanFormatter;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

/**
 * Instances are immutable: both flags are final and set once by either constructor.
 */
@Serializable
public final class Welcome {
    /**
     * Contiene la configuración de si el welcome screen está habilitado/activo
     */
    public final boolean enabled;

    /**
     * Contiene la configuración de si se muestra el clima en el welcome screen
     */
    public final boolean showWeatherEnabled;

    @Override
    public final String toString() {
        // Starts text of the form Welcome(enabled=..., showWeatherEnabled=...); the last flag and
        // the closing parenthesis go through BooleanFormatter.finish.
        StringBuilder r0 = new StringBuilder("Welcome(enabled=");
        r0.append(enabled);
        r0.append(", showWeatherEnabled=");
        return BooleanFormatter.finish(r0, showWeatherEnabled, ')');
    }

    @Override
    public final int hashCode() {
        int r0;
        r0 = enabled ? 1 : 0;
        // Computes 31 * enabled + showWeatherEnabled, with each flag counted as 0 or 1, so the
        // four combinations hash to 0, 1, 31 and 32. For example, enabled true and
        // showWeatherEnabled false gives 31.
        int i = r0 * 31;
        r0 = showWeatherEnabled ? 1 : 0;
        if (r0 != 0) r0 = 1;
        return i + r0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null and any non-Welcome object are unequal; otherwise both flags must match, which
        // keeps equals consistent with hashCode.
        if (!(o instanceof Welcome)) return false;

        if (this.enabled != ((Welcome) o).enabled) return false;
        return showWeatherEnabled == ((Welcome) o).showWeatherEnabled;
    }

    public static final Companion Companion;

    public static final class $serializer implements GeneratedSerializer<Welcome> {
        /**
         * Set by this field initializer before the static block below runs, so the descriptor
         * built there receives a non-null serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares the serial name and two elements; passing false to addElement marks each
            // element required. Positions 0 and 1 are the indices that serialize and deserialize
            // use.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Welcome", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            pluginGeneratedSerialDescriptor.addElement("showWeatherEnabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so no type-argument serializers are needed.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one BooleanSerializer per element, in the same order as the descriptor
            // indices.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Welcome deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();

            boolean decodeBooleanElement = false;
            boolean decodeBooleanElement2 = false;
            // Bitmask of the elements read so far: bit 0x1 for enabled, bit 0x2 for
            // showWeatherEnabled.
            int i = 0;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            int n2 = 1;
            while (n2 != 0) {
                // Reads elements in whatever order the format delivers them until
                // decodeElementIndex returns -1. An index other than 0 or 1 throws
                // UnknownFieldException, and a repeated element overwrites the earlier value.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodeBooleanElement2 = beginStructure.decodeBooleanElement(descriptor, 1);
                        i |= 0x2;
                    } else {
                        decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor, 0);
                        i |= 0x1;
                    }
                }
                else {
                    n2 = 0;
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask constructor, not this method, checks that both elements arrived.
            return new Welcome(i, decodeBooleanElement, decodeBooleanElement2);
        }

        @Override
        public void serialize(Encoder encoder, Welcome welcome) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(welcome, "value");

            final SerialDescriptor descriptor = this.getDescriptor();

            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final Companion companion = Welcome.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes both elements in index order between beginStructure and endStructure; neither
            // is skipped.
            beginStructure.encodeBooleanElement(descriptor, 0, welcome.enabled);
            beginStructure.encodeBooleanElement(descriptor, 1, welcome.showWeatherEnabled);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<Welcome> serializer() {
            // Returns the shared stateless serializer, the same instance on every call.
            return $serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
    }

    public Welcome(boolean enabled, boolean showWeatherEnabled) {
        this.enabled = enabled;
        this.showWeatherEnabled = showWeatherEnabled;
    }

    // Usado por el serializador: ambos campos son obligatorios
    public Welcome(int seen, boolean enabled, boolean showWeatherEnabled) {
        // Both bits must be set. With only enabled present, seen is 1 and 1 & 3 is 1, not 3, so
        // the missing-field exception reports the absent element using the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.showWeatherEnabled = showWeatherEnabled;
    }
}
