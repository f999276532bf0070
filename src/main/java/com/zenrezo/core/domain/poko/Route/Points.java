/*
 * Holds one point of a route in nine fields and moves it through two channels: Android Parcel, by
 * writeToParcel and PointsCreator, and kotlinx.serialization, by the nested $serializer that
 * Companion returns. Both channels keep the same field order, id through image, and both treat
 * image as the one non-null field while the other eight may be null. Decoding gathers fields into
 * a bit mask and passes it to the mask-taking constructor, which rejects the object unless all
 * nine bits are set. The last field's serial name is imagen while its Java name is image.
 */
package com.zenrezo.core.domain.poko.Route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class Points implements Parcelable {

    /**
     * Nullable; in a parcel it is preceded by a 0 or 1 presence flag, like position and duration.
     */
    public final Long id;

    public final String name;

    public final String coordinates;

    public final String direction;

    public final Long position;

    public final String description;

    /**
     * May be null; written with writeStringList and rebuilt with createStringArrayList, which
     * gives back an ArrayList.
     */
    public final List<String> images;

    public final Integer duration;

    /**
     * The one field that may not be null: the main constructor checks it and the serializer
     * encodes it as a plain string, and its serial and toString name is imagen.
     */
    public final String image;

    /**
     * Main constructor, used by PointsCreator; only imagen is checked, so a null there throws at
     * once while the other eight parameters accept null.
     */
    public Points(Long id, String name, String coordinates, String direction, Long position, String description, List<String> images, Integer duration, String imagen) {
        Intrinsics.checkNotNullParameter(imagen, "imagen");
        this.id = id;
        this.name = name;
        this.coordinates = coordinates;
        this.direction = direction;
        this.position = position;
        this.description = description;
        this.images = images;
        this.duration = duration;
        this.image = imagen;
    }

    /**
     * Android finds this static field by name to rebuild Points from a parcel; PointsCreator must
     * read fields in the exact order writeToParcel writes them.
     */
    public static final Creator<Points> CREATOR = new PointsCreator();
    public static final Companion Companion = new Companion();

    /**
     * Called by $serializer.deserialize; seen holds bit i when element i was decoded, from bit 0
     * for id up to bit 8 for imagen.
     */
    public Points(int seen, Long id, String name, String coordinates, String direction, Long position, String description, List images, Integer duration, String image) {
        // All nine fields are required
        if (511 != (seen & 0x1ff)) {
            // 0x1ff is 511, the low nine bits; masking ignores any higher bits, and a missing
            // element leaves its bit clear, so the object is rejected with the descriptor naming
            // what is absent.
            PluginExceptionsKt.throwMissingFieldException(seen, 511, $serializer.INSTANCE.getDescriptor());
            // This ends the branch for the compiler, so the field assignments below run only when
            // all nine bits are set.
            throw null;
        }

        this.id = id;
        this.name = name;
        this.coordinates = coordinates;
        this.direction = direction;
        this.position = position;
        this.description = description;
        this.images = images;
        this.duration = duration;
        this.image = image;
    }

    @Override
    public String toString() {
        // The last field is labelled imagen, its serial name, not image.
        return "Points(id=" + id + ", name=" + name + ", coordinates=" + coordinates + ", direction=" + direction + ", position=" + position + ", description=" + description + ", images=" + images + ", duration=" + duration + ", imagen=" + image + ')';
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, a null field counting as
        // 0; image is hashed with no null guard. It uses the same fields as equals, so equal
        // points hash alike.
        int hashCode = id == null ? 0 : id.hashCode();
        hashCode = 31 * hashCode + (name == null ? 0 : name.hashCode());
        hashCode = 31 * hashCode + (coordinates == null ? 0 : coordinates.hashCode());
        hashCode = 31 * hashCode + (direction == null ? 0 : direction.hashCode());
        hashCode = 31 * hashCode + (position == null ? 0 : position.hashCode());
        hashCode = 31 * hashCode + (description == null ? 0 : description.hashCode());
        hashCode = 31 * hashCode + (images == null ? 0 : images.hashCode());
        hashCode = 31 * hashCode + (duration == null ? 0 : duration.hashCode());
        return 31 * hashCode + image.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null; fields then compare null-safely in the
        // same order as hashCode.
        if (this == other) return true;
        if (!(other instanceof Points)) return false;

        Points otherPoints = (Points) other;
        if (!Intrinsics.areEqual(this.id, otherPoints.id)) return false;
        if (!Intrinsics.areEqual(this.name, otherPoints.name)) return false;
        if (!Intrinsics.areEqual(this.coordinates, otherPoints.coordinates)) return false;
        if (!Intrinsics.areEqual(this.direction, otherPoints.direction)) return false;
        if (!Intrinsics.areEqual(this.position, otherPoints.position)) return false;
        if (!Intrinsics.areEqual(this.description, otherPoints.description)) return false;
        if (!Intrinsics.areEqual(this.images, otherPoints.images)) return false;
        if (!Intrinsics.areEqual(this.duration, otherPoints.duration)) return false;
        return Intrinsics.areEqual(this.image, otherPoints.image);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable boxed number goes out as an int flag, 0 for null, or 1 followed by the
        // value, so null stays apart from zero: position null writes 0, position 5 writes 1 then
        // 5L. Strings need no flag because writeString encodes null itself.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id);
        }
        out.writeString(name);
        out.writeString(coordinates);
        out.writeString(direction);
        if (position == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(position);
        }
        out.writeString(description);
        // writeStringList encodes a null list itself, and createStringArrayList on the reading
        // side returns null for it.
        out.writeStringList(images);
        if (duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(duration);
        }
        out.writeString(image);
    }

    public static final class PointsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Points(
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new Points[size];
        }
    }

    public static final class Companion {
        /**
         * Entry point for kotlinx.serialization; returns the one shared $serializer.
         */
        public KSerializer<Points> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Points> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor, which is given it as its generated
            // serializer.
            INSTANCE = new $serializer();
            // 9 is the element count; the addElement calls below give each name its index, from id
            // at 0 to imagen at 8, and false marks none as optional, so all nine are required on
            // decode.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.domain.poko.Route.Points", INSTANCE, 9
            );
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            serialDesc.addElement("coordinates", false);
            serialDesc.addElement("direction", false);
            serialDesc.addElement("position", false);
            serialDesc.addElement("description", false);
            serialDesc.addElement("images", false);
            serialDesc.addElement("duration", false);
            serialDesc.addElement("imagen", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Points takes no type parameters, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order; all but index 8 are wrapped
            // nullable, so only image must be a non-null string.
            return new KSerializer<?>[]{
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(StringSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Points deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean decoding = true;
            Object id = null, name = null, coordinates = null, direction = null, position = null,
                    description = null, images = null, duration = null;
            String image = null;
            // Bit mask of decoded elements, checked by the mask-taking constructor.
            int seen = 0;

            while (decoding) {
                // -1 ends the loop; 0 to 8 follow the descriptor order; any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value held so far is passed back as the previous value, so a
                        // repeated element is resolved by the decoder; bit 1 marks id as seen.
                        id = input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        coordinates = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, coordinates);
                        seen |= 4;
                        break;
                    case 3:
                        direction = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, direction);
                        seen |= 8;
                        break;
                    case 4:
                        position = input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, position);
                        seen |= 16;
                        break;
                    case 5:
                        description = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
                        seen |= 32;
                        break;
                    case 6:
                        images = input.decodeNullableSerializableElement(desc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), images);
                        seen |= 64;
                        break;
                    case 7:
                        duration = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, duration);
                        seen |= 128;
                        break;
                    case 8:
                        // image is read as a plain string, so it cannot come back null.
                        image = input.decodeStringElement(desc, 8);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs only after the loop finishes; an unknown index throws before
            // reaching it.
            input.endStructure(desc);
            // Example: input lacking images leaves bit 64 clear, so seen is 511 - 64 = 447 and the
            // constructor throws a missing-field error for images.
            return new Points(seen, (Long) id, (String) name, (String) coordinates, (String) direction, (Long) position, (String) description, (List) images, (Integer) duration, image);
        }

        @Override
        public void serialize(Encoder encoder, Points value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Elements go out in index order 0 to 8, matching the descriptor used by deserialize;
            // nulls take the nullable path and image goes through encodeStringElement.
            output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.id);
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.name);
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.coordinates);
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.direction);
            output.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, value.position);
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.description);
            output.encodeNullableSerializableElement(desc, 6, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.images);
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, value.duration);
            output.encodeStringElement(desc, 8, value.image);
            output.endStructure(desc);
        }
    }
}
