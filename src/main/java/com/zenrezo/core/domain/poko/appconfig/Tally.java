/*
 * Holds a required enabled flag, a nullable url string and a nullable list of url parameter
 * strings, converted with kotlinx.serialization. The $serializer singleton, reached via
 * Companion.serializer(), decodes elements 0, 1 and 2 in whatever order the input gives and sets
 * bit values 1, 2 and 4 as each is read. The mask constructor requires all three bits. Nullable
 * here means a key may carry null, not that it may be left out. Encoding always writes all three
 * elements in index order, so its output passes the mask check when read back.
 */
package com.zenrezo.core.domain.poko.appconfig;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Strings;
import kotlinx.serialization.Serializable;

@Serializable
public final class Tally {
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final String url;
    public final List<String> urlParameters;

    public static final class $serializer implements GeneratedSerializer<Tally> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares 3 elements in index order: 0 "enabled", 1 "url", 2 "urlParameters".
            PluginGeneratedSerialDescriptor $$serialDesc = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.appconfig.Tally", $serializer.INSTANCE, 3);
            $$serialDesc.addElement("enabled", false);
            $$serialDesc.addElement("url", false);
            // All three are added as non-optional, so even the nullable url and urlParameters must
            // appear as keys.
            $$serialDesc.addElement("urlParameters", false);
            descriptor = $$serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[3];
            kSerializerArr[0] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrapper lets url be written and read as null.
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            // Allows a null list as a whole; the element serializer is the plain StringSerializer.
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer));
            return kSerializerArr;
        }

        @Override
        public Tally deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descr = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descr);
            beginStructure.decodeSequentially();
            boolean reading = true;
            boolean enabled = false;
            int seenMask = 0;
            // Typed as Object so it can be passed in as the previous value and receive the
            // decoder's result. It is cast to String and List when the object is built.
            Object url = null;
            Object urlParameters = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descr);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        enabled = beginStructure.decodeBooleanElement(descr, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The current url is passed as the previous value, which matters only if
                        // the key repeats. A decoded null still sets bit value 2, so an explicit
                        // null counts as present.
                        url = beginStructure.decodeNullableSerializableElement(descr, 1, StringSerializer.INSTANCE, url);
                        seenMask |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // Reads the list with a fresh ArrayListSerializer over strings. Bit value
                        // 4 is set even when the list is null.
                        urlParameters = beginStructure.decodeNullableSerializableElement(descr, 2, new ArrayListSerializer(StringSerializer.INSTANCE), urlParameters);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(descr);
            // Casts back to the declared types; each value came from the matching serializer or is
            // still null.
            return new Tally(seenMask, enabled, (String) url, (List) urlParameters);
        }

        @Override
        public void serialize(Encoder encoder, Tally value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descr = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descr);
            Companion companion = Tally.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descr, "serialDesc");
            beginStructure.encodeBooleanElement(descr, 0, value.enabled);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descr, 1, stringSerializer, value.url);
            // Writes null when urlParameters is null, which keeps the key present so the decoded
            // mask is still complete.
            beginStructure.encodeNullableSerializableElement(descr, 2, new ArrayListSerializer(stringSerializer), value.urlParameters);
            beginStructure.endStructure(descr);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<Tally> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; fails when a required field was not read.
    public Tally(int seenMask, boolean enabled, String url, List urlParameters) {
        // Mask 7 = 1 | 2 | 4 requires all keys. For example, {"enabled":true,"url":null} gives
        // seenMask 3, and 3 & 7 = 3 is not 7, so urlParameters is reported missing.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = enabled;
        this.url = url;
        this.urlParameters = urlParameters;
    }

    /**
     * Takes its arguments as url, urlParameters, enabled, unlike the field and serial order, and
     * accepts an ArrayList for the List field. No presence check runs.
     */
    public Tally(String url, ArrayList<String> urlParameters, boolean enabled) {
        this.enabled = enabled;
        this.url = url;
        this.urlParameters = urlParameters;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Tally(enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", urlParameters=");
        // The list, or null, is passed with ')' to Strings.appendLast, and its result is returned.
        return Strings.appendLast(stringBuilder, this.urlParameters, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tally)) {
            return false;
        }
        Tally tally = (Tally) obj;
        // Intrinsics.areEqual treats two nulls as equal, so objects with both url and
        // urlParameters null can still compare equal.
        if (this.enabled == tally.enabled && Intrinsics.areEqual(this.url, tally.url) && Intrinsics.areEqual(this.urlParameters, tally.urlParameters)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1 for true or 0 for false; the following if leaves that value unchanged.
        int result = this.enabled ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        result *= 31;
        String str = this.url;
        int hashCode = str == null ? 0 : str.hashCode();
        List<String> parameters = this.urlParameters;
        // Computes ((flag*31 + urlHash)*31) + listHash, using 0 for nulls. For example, enabled
        // true with null url and null list gives ((1*31)+0)*31+0 = 961.
        result = ((result + hashCode) * 31) + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }
}
