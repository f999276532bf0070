/*
 * Holds a request body made of a list of feedback entries and converts it to and from serialized
 * form with kotlinx.serialization. The nested $serializer describes one required element,
 * feedback, whose items go through FeedbackSerializable's serializer. Decoding gathers the list
 * and records in a bitmask that it was seen, then passes both to a constructor that throws if that
 * bit is missing. Equality and hashing depend only on the list.
 */
package com.zenrezo.core.data.rest.request;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Strings;

@Serializable
public final class FeedbackRequest {
    public static final Companion Companion = new Companion(0);
    /**
     * Checked for null by the public constructor, and the only field that equals and hashCode look
     * at.
     */
    public final List<FeedbackSerializable> feedback;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int constructorMarker) {
            this();
        }

        public final KSerializer<FeedbackRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("FeedbackRequest(feedback="), this.feedback, ')');
    }

    /**
     * Keeps the same list object it is given, so later changes the caller makes to that list show
     * up in this request.
     */
    public FeedbackRequest(ArrayList feedback) {
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        this.feedback = feedback;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest request = (FeedbackRequest) o;
        if (!Intrinsics.areEqual(this.feedback, request.feedback)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.feedback.hashCode();
    }

    /**
     * Called by deserialize, where bit 0 of seen marks that feedback was decoded. With seen 0, 0 &
     * 1 is 0, so the missing-field exception is thrown with this descriptor; with seen 1 the list
     * is stored without further checks.
     */
    public FeedbackRequest(int seen, List feedback) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feedback = feedback;
    }

    public static final class $serializer implements GeneratedSerializer<FeedbackRequest> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One entry per element, in descriptor order: the feedback list, whose items use
            // FeedbackSerializable's serializer.
            return new KSerializer[]{new ArrayListSerializer<>(FeedbackSerializable.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public FeedbackRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            int decoding = 1;
            Object feedbackValue = null;
            int seen = 0;
            // Reads element indices until the decoder signals the end with -1. Index 0 is the only
            // known element, and any other index aborts with UnknownFieldException. If the
            // feedback key repeats, the decoder is handed the list read before.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    feedbackValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(FeedbackSerializable.$serializer.INSTANCE), feedbackValue);
                    seen |= 1;
                } else {
                    decoding = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor, not this loop, rejects input that lacked the feedback key.
            return new FeedbackRequest(seen, (List) feedbackValue);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, FeedbackRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = FeedbackRequest.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Writes the list at element 0 with the same list serializer that decoding uses, so a
            // round trip keeps the same shape.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(FeedbackSerializable.$serializer.INSTANCE), value.feedback);
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // FeedbackRequest has no type parameters, so there are no serializers to supply here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the class's full name. The single element feedback is registered
            // as not optional, which makes an absent key an error when decoding.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.request.FeedbackRequest", INSTANCE, 1);
            pluginDescriptor.addElement("feedback", false);
            descriptor = pluginDescriptor;
        }
    }
}
