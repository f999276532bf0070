/*
 * Holds one route section as a name, an optional hour and an optional list of Points, and moves it
 * in two ways: through kotlinx.serialization with the nested serializer, and through an Android
 * Parcel with writeToParcel and the nested creator. The serializer uses element indices 0 to 2
 * under the keys name, hour and point. deserialize records which keys arrived in a bit mask, and
 * the first constructor checks that mask. writeToParcel and createFromParcel must handle the same
 * values in the same order, with an int flag before each nullable value.
 */
package com.zenrezo.core.domain.poko.Route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Section implements Parcelable {
    public static final Companion Companion = new Companion();
    public final String name;
    /**
     * Nullable; a null hour is carried by the serializer as null and in the parcel by a 0 flag.
     */
    public final Long hour;
    /**
     * Serialized under the key "point", not "points"; a null list stays distinct from an empty one
     * in both formats.
     */
    public final List<Points> points;
    /**
     * Android looks up this static field by name to rebuild a Section from a Parcel.
     */
    public static final android.os.Parcelable.Creator<Section> CREATOR = new SectionCreator();

    // Used by the generated serializer; fails when a required field was not read.
    public Section(int seen1, String name, Long hour, List points) {
        // Bits 1, 2 and 4 mark name, hour and point as read, and all three keys are required even
        // though each value may be null. Input with name and point but no hour gives seen1 = 5,
        // and 5 & 7 = 5, not 7, so the missing-field exception is thrown.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.hour = hour;
        this.points = points;
    }

    public final String toString() {
        return "Section(name=" + this.name + ", hour=" + this.hour + ", point=" + this.points + ')';
    }

    /**
     * Takes an ArrayList because the parcel creator builds one; values are stored as given, with
     * no null checks.
     */
    public Section(String name, Long hour, ArrayList points) {
        super();
        this.name = name;
        this.hour = hour;
        this.points = points;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Section)) {
            return false;
        } else {
            Section section = (Section)other;
            // Fields are compared in turn with null-safe equality, so two sections whose fields
            // are all null are equal.
            if (!Intrinsics.areEqual(this.name, section.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hour, section.hour)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.points, section.points);
            }
        }
    }

    public final int hashCode() {
        // Null fields count as 0 and are folded in with the factor 31; with all three null the
        // hash is 0.
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int hourHash = this.hour == null ? 0 : this.hour.hashCode();
        return ((nameHash * 31 + hourHash) * 31 + (this.points == null ? 0 : this.points.hashCode()));
    }

    /**
     * Layout is name, a 0/1 flag and the hour, then a 0/1 flag, the count and each Points;
     * SectionCreator reads in this exact order. For a null hour and two points the stream is name,
     * 0, 1, 2, then two Points records.
     */
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        if (this.hour == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.hour);
        }

        List sizeInt;
        if ((sizeInt = this.points) == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sizeInt.size());

            Points points;
            // The loop update runs after each body, so points is assigned from the iterator before
            // its writeToParcel is called.
            for(Iterator iterator = sizeInt.iterator(); iterator.hasNext(); points.writeToParcel(out, flags)) {
                points = (Points)iterator.next();
            }
        }

    }

    public static final class $serializer implements GeneratedSerializer<Section> {
        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor is
         * built with it as owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0, 1 and 2 for childSerializers,
            // deserialize and serialize; no element is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.Route.Section", INSTANCE, 3);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("hour", false);
            serialDescriptor.addElement("point", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)(new ArrayListSerializer((KSerializer)Points.$serializer.INSTANCE)))};
        }

        public Section deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            boolean reading = true;
            int seen1 = 0;
            Object pointsValue = null;
            Object hourValue = null;
            Object nameValue = null;

            while (reading) {
                // Reads keys until the decoder returns -1; each known index stores its value and
                // sets its bit in seen1, and an index outside 0 to 2 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value read so far is passed back as the previous value; an explicit
                        // null in the input still sets the bit.
                        nameValue = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nameValue);
                        seen1 |= 1;
                        break;
                    case 1:
                        hourValue = composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, hourValue);
                        seen1 |= 2;
                        break;
                    case 2:
                        pointsValue = composite.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer((KSerializer)Points.$serializer.INSTANCE), pointsValue);
                        seen1 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(descriptor);
            return new Section(seen1, (String)nameValue, (Long)hourValue, (List)pointsValue);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all three elements on each call, nulls included, in index order.
         */
        public void serialize(Encoder encoder, Section value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, value.hour);
            output.encodeNullableSerializableElement(serialDesc, 2, new ArrayListSerializer((KSerializer)Points.$serializer.INSTANCE), value.points);
            output.endStructure(serialDesc);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer<Section> serializer() {
            return Section.$serializer.INSTANCE;
        }
    }

    public static final class SectionCreator implements android.os.Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            Long hour;
            // A 0 flag means null; any other value means a long follows.
            hour = parcel.readInt() == 0 ? null : parcel.readLong();
            ArrayList points;
            int pointSize;
            // A nonzero flag means a count follows, then that many Points records, each read by
            // the Points creator.
            if (parcel.readInt() != 0) {
                pointSize = parcel.readInt();
                points = new ArrayList(pointSize);

                for(int index = 0; index != pointSize; ++index) {
                    points.add(Points.CREATOR.createFromParcel(parcel));
                }
            } else {
                // A 0 flag yields null rather than an empty list, so null survives the round trip.
                points = (ArrayList)null;
            }

            return new Section(name, hour, points);
        }

        public final Object[] newArray(int size) {
            return new Section[size];
        }
    }
}
