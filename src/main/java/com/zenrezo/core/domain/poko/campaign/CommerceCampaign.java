/*
 * Pairs a commerce id with its name for use in a campaign's commerce list, and supports two
 * transports. For Android Parcel it uses CREATOR and writeToParcel; for kotlinx.serialization it
 * uses the nested $serializer. The parcel form is the id followed by the name. The serial form is
 * a two-element structure with id at index 0 and name at index 1, both required. Decoding collects
 * elements into a seen bitmask, and the mask-taking constructor refuses input that lacks either
 * one.
 */
package com.zenrezo.core.domain.poko.campaign;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StringFormatter;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommerceCampaign implements Parcelable {
    /**
     * ID del comercio
     */
    public final long id;

    /**
     * Nombre del comercio
     */
    public final String name;

    /**
     * Android reads this static field to rebuild instances; Campaign's creator also calls it for
     * each list entry.
     */
    public static final Parcelable.Creator<CommerceCampaign> CREATOR;

    public static final class CommerceCampaignCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the id and then the name, the same order writeToParcel uses; the two-argument
            // constructor rejects a null name coming from the parcel.
            return new CommerceCampaign(in.readLong(), in.readString());
        }
        
        @Override
        public final Object[] newArray(int n) {
            return new CommerceCampaign[n];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(id);
        // Campaign.writeToParcel calls this for each list entry, so these two values sit inline
        // inside the campaign's parcel data.
        parcel.writeString(name);
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("CommerceCampaign(id=");
        r0.append(id);
        // Starts text of the form CommerceCampaign(id=..., name=...); the name and the closing
        // parenthesis go through StringFormatter.finish.
        return StringFormatter.finish(r0.append(", name="), name, ')');
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the id hash plus the name hash. name is used without a null check,
        // relying on the two-argument constructor, which rejects null.
        return ((Long.hashCode((long) this.id) * 31) + this.name.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        Object that = this;
        if (that == o) return true;
        if (!(o instanceof CommerceCampaign)) return false;

        CommerceCampaign campaign2 = (CommerceCampaign) that;
        if (campaign2.id != ((CommerceCampaign) o).id) return false;
        // Compares the same two fields that hashCode uses, so equal commerces hash alike.
        if (!Intrinsics.areEqual(campaign2.name, ((CommerceCampaign) o).name)) return false;

        return true;
    }

    public static final Companion Companion;

    public static final class $serializer implements GeneratedSerializer<CommerceCampaign> {
        public static final $serializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Assigns INSTANCE first because the descriptor constructor takes the serializer it
            // belongs to.
            final $serializer commerceCampaignSerializer = INSTANCE = new $serializer();
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.domain.poko.campaign.CommerceCampaign", (GeneratedSerializer)commerceCampaignSerializer, 2);
            // Passing false declares both elements required.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in index order: Long for id, String for name.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CommerceCampaign deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            final SerialDescriptor descriptor = this.getDescriptor();

            long decodeLongElement = 0L;
            String decodeStringElement = null;
            // Bitmask of decoded elements: 0x1 for id, 0x2 for name.
            int i = 0;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                // Loops until decodeElementIndex returns -1; elements may arrive in any order, and
                // indices other than 0 and 1 throw UnknownFieldException.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        final int n = i;
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodeStringElement = beginStructure.decodeStringElement(descriptor, 1);
                        i = (n | 0x2);
                    }
                    else {
                        decodeLongElement = beginStructure.decodeLongElement(descriptor, 0);
                        i |= 0x1;
                    }
                }
                else {
                    decodeSequentially = false;
                }
            }
            beginStructure.endStructure(descriptor);
            return new CommerceCampaign(i, decodeLongElement, decodeStringElement);
        }

        @Override
        public void serialize(Encoder encoder, CommerceCampaign value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            final SerialDescriptor descriptor = this.getDescriptor();

            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final Companion companion = CommerceCampaign.Companion;
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Writes id and then name in index order; no element is skipped.
            beginStructure.encodeLongElement(descriptor, 0, value.id);
            beginStructure.encodeStringElement(descriptor, 1, value.name);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<CommerceCampaign> serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Creates both static objects together when the class initializes, so serializer lookup
        // and parcel rebuilding work from first use.
        Companion = new Companion();
        CREATOR = new CommerceCampaignCreator();
    }

    // Usado por el serializador: id y name son obligatorios
    public CommerceCampaign(int start, long id, String name) {
        // For input with only a name, start is 2 and 2 & 3 is 2 rather than 3, so the
        // missing-field exception reports id using the descriptor, and the defaults 0 and null
        // from deserialize are never stored.
        if (3 != (start & 3)) {
            PluginExceptionsKt.throwMissingFieldException(start, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public CommerceCampaign(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
