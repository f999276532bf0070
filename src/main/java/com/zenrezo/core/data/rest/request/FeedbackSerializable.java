/*
 * Models one feedback entry, made of a timestamp, a feedback type, an object id and a UUID, and
 * serializes it with kotlinx.serialization under the keys datetime, feedback_type, object_id and
 * feedback_id. The two strings use the built-in string serializer, while the Calendar and the UUID
 * go through DateSerializer and UuidSerializer. Decoding fills the four values in any key order
 * and sets one bit per field in a mask, and the deserializing constructor rejects the result
 * unless all four bits are set. Encoding always writes all four fields in descriptor order.
 */
package com.zenrezo.core.data.rest.request;

import java.util.Calendar;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DateSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UuidSerializer;

@Serializable
public final class FeedbackSerializable {
    public static final Companion Companion = new Companion(0);
    public final Calendar dateTime;
    public final String feedbackType;
    public final String objectId;
    /**
     * Serialized under the key feedback_id, not uuid, so here the serial name and the Java field
     * name differ.
     */
    public final UUID uuid;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int constructorMarker) {
            this();
        }

        public final KSerializer<FeedbackSerializable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds dateTime, feedbackType, objectId and uuid in that order, starting from dateTime's
        // hash times 31, so instances that equals treats as equal get the same hash.
        int result;
        result = this.dateTime.hashCode() * 31;
        int result2 = HashCodes.accumulate(this.feedbackType, result, 31);
        return this.uuid.hashCode() + HashCodes.accumulate(this.objectId, result2, 31);
    }

    /**
     * All four values are required and checked for null. dateTime is kept as the same Calendar
     * object, so changing that Calendar afterwards changes this entry and its hash.
     */
    public FeedbackSerializable(Calendar dateTime, String feedbackType, String objectId, UUID uuid) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.dateTime = dateTime;
        this.feedbackType = feedbackType;
        this.objectId = objectId;
        this.uuid = uuid;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // Compares all four fields with null-tolerant equality. Two Calendar values match only if
        // Calendar.equals holds, and that also compares their time zone and calendar settings, not
        // just the instant.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackSerializable)) {
            return false;
        }
        FeedbackSerializable serializable = (FeedbackSerializable) o;
        if (!Intrinsics.areEqual(this.dateTime, serializable.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackType, serializable.feedbackType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objectId, serializable.objectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, serializable.uuid)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FeedbackSerializable(dateTime=" + this.dateTime + ", feedbackType=" + this.feedbackType + ", objectId=" + this.objectId + ", uuid=" + this.uuid + ")";
    }

    /**
     * Called by deserialize; seen carries one bit per field (1 dateTime, 2 feedbackType, 4
     * objectId, 8 uuid), and all bits of 15 must be set. If the feedback_id key was absent, seen
     * is 7, and 7 & 15 is 7, not 15, so the missing-field exception is thrown.
     */
    public FeedbackSerializable(int seen, @Serializable(with = DateSerializer.class) Calendar dateTime, String feedbackType, String objectId, @Serializable(with = UuidSerializer.class) UUID uuid) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dateTime = dateTime;
        this.feedbackType = feedbackType;
        this.objectId = objectId;
        this.uuid = uuid;
    }

    public static final class $serializer implements GeneratedSerializer<FeedbackSerializable> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // The array order matches the element indices, and slots 1 and 2 share the string
            // serializer.
            KSerializer<?>[] result = new KSerializer[4];
            result[0] = DateSerializer.INSTANCE;
            result[2] = result[1] = StringSerializer.INSTANCE;
            result[3] = UuidSerializer.INSTANCE;
            return result;
        }

        @Override // kotlinx.serialization.KSerializer
        public FeedbackSerializable deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            Object dateTimeValue = null;
            int decoding = 1;
            int seen = 0;
            Object uuidValue = null;
            String feedbackTypeValue = null;
            String objectIdValue = null;
            // Loops until decodeElementIndex returns -1. Each known index stores its value and
            // sets its bit, and an index above 3 throws UnknownFieldException. A repeated string
            // key keeps the later value.
            while (decoding != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                uuidValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, UuidSerializer.INSTANCE, uuidValue);
                                seen |= 8;
                            } else {
                                objectIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            feedbackTypeValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        dateTimeValue = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, dateTimeValue);
                        seen |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Values for keys never seen are still null here; the constructor's mask check rejects
            // them before they are stored.
            return new FeedbackSerializable(seen, (Calendar) dateTimeValue, feedbackTypeValue, objectIdValue, (UUID) uuidValue);
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, FeedbackSerializable value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = FeedbackSerializable.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Fields are written in index order with the same serializers that deserialize uses,
            // so datetime and feedback_id carry the DateSerializer and UuidSerializer formats.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, DateSerializer.INSTANCE, value.dateTime);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.feedbackType);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.objectId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, UuidSerializer.INSTANCE, value.uuid);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Registers the four serial names at indices 0 to 3, matching the decode branches and
            // the seen bits. None of them is optional, so every key is required in the input.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.request.FeedbackSerializable", INSTANCE, 4);
            pluginDescriptor.addElement("datetime", false);
            pluginDescriptor.addElement("feedback_type", false);
            pluginDescriptor.addElement("object_id", false);
            pluginDescriptor.addElement("feedback_id", false);
            descriptor = pluginDescriptor;
        }
    }
}
