package com.zenrezo.core.data.local.poko.app_config;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DateSerializer3;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

/**
 * Response with five keys that must all be present. Four of them may carry JSON null, and only
 * video_enabled needs a non-null boolean. A missing key fails decoding, while an explicit null is
 * kept as null.
 */
@Serializable
public final class LoginLocal {
    public static final Companion Companion = new Companion(0);
    public final Calendar endDate;
    public final String imageUrl;
    public final Calendar startDate;
    public final boolean videoEnabled;
    public final String videoUrl;

    public static final class $serializer implements GeneratedSerializer<LoginLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // JSON keys differ from the field names, and element order, not field order, sets the
            // index and seenFields bit: img_url 0/1, video_url 1/2, video_enabled 2/4, start_date
            // 3/8, end_date 4/16.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.LoginLocal", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("img_url", false);
            pluginGeneratedSerialDescriptor.addElement("video_url", false);
            pluginGeneratedSerialDescriptor.addElement("video_enabled", false);
            pluginGeneratedSerialDescriptor.addElement("start_date", false);
            pluginGeneratedSerialDescriptor.addElement("end_date", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer<?>[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BooleanSerializer.INSTANCE;
            // Both dates use DateSerializer3 here, in deserialize, in serialize and on the
            // constructor parameters. Changing one without the others would make reading and
            // writing disagree.
            DateSerializer3 dateSerializer = DateSerializer3.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(dateSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(dateSerializer);
            return serializers;
        }

        @Override
        public LoginLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // Nullable elements are held as Object because decodeNullableSerializableElement
            // returns an untyped value. They are cast to their field types only when the object is
            // built. Each read passes the value held so far as the previous value.
            Object imageUrl = null;
            Object videoUrl = null;
            // false is only a placeholder. If video_enabled never arrives, bit 4 stays clear and
            // the constructor throws.
            boolean videoEnabled = false;
            Object startDate = null;
            Object endDate = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        imageUrl = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, imageUrl);
                        seenFields |= 1;
                        break;
                    case 1:
                        videoUrl = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, videoUrl);
                        seenFields |= 2;
                        break;
                    case 2:
                        videoEnabled = input.decodeBooleanElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        startDate = input.decodeNullableSerializableElement(descriptor, 3, DateSerializer3.INSTANCE, startDate);
                        seenFields |= 8;
                        break;
                    case 4:
                        endDate = input.decodeNullableSerializableElement(descriptor, 4, DateSerializer3.INSTANCE, endDate);
                        seenFields |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new LoginLocal(seenFields, (String) imageUrl, (String) videoUrl, videoEnabled, (Calendar) startDate, (Calendar) endDate);
        }

        @Override
        public void serialize(Encoder encoder, LoginLocal loginResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is written, null values included, so the output always carries all
            // five keys the reader requires.
            output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, loginResponse.imageUrl);
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, loginResponse.videoUrl);
            output.encodeBooleanElement(descriptor, 2, loginResponse.videoEnabled);
            DateSerializer3 dateSerializer = DateSerializer3.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 3, dateSerializer, loginResponse.startDate);
            output.encodeNullableSerializableElement(descriptor, 4, dateSerializer, loginResponse.endDate);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public LoginLocal(int seenFields, String imageUrl, String videoUrl, boolean videoEnabled, @Serializable(with = DateSerializer3.class) Calendar startDate, @Serializable(with = DateSerializer3.class) Calendar endDate) {
        // Mask 31 covers all five bits. With end_date absent, seenFields is 15 and 15 & 31 = 15,
        // so construction fails.
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws
            throw null;
        }
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.videoEnabled = videoEnabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginLocal)) {
            return false;
        }
        LoginLocal loginResponse = (LoginLocal) obj;
        return Intrinsics.areEqual(this.imageUrl, loginResponse.imageUrl) && Intrinsics.areEqual(this.videoUrl, loginResponse.videoUrl) && this.videoEnabled == loginResponse.videoEnabled && Intrinsics.areEqual(this.startDate, loginResponse.startDate) && Intrinsics.areEqual(this.endDate, loginResponse.endDate);
    }

    @Override
    public final int hashCode() {
        String imageUrl = this.imageUrl;
        // A null field contributes 0 and videoEnabled contributes 1 or 0; the running total is
        // multiplied by 31 after each field except the last.
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        String videoUrl = this.videoUrl;
        result = (result + (videoUrl == null ? 0 : videoUrl.hashCode())) * 31;
        result = (result + (this.videoEnabled ? 1 : 0)) * 31;
        Calendar startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        Calendar endDate = this.endDate;
        return result + (endDate != null ? endDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoginLocal(imageUrl=" + this.imageUrl + ", videoUrl=" + this.videoUrl + ", videoEnabled=" + this.videoEnabled + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final KSerializer<LoginLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LoginLocal(String imageUrl, String videoUrl, boolean videoEnabled, Calendar startDate, Calendar endDate) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.videoEnabled = videoEnabled;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
