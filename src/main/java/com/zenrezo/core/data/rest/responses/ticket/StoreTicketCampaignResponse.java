/*
 * Converts a campaign entry, a numeric id and a name, to and from kotlinx.serialization formats
 * through the nested $serializer singleton. Decoding reads the elements by index into locals and
 * records each one it sees as a bit in a mask. It then passes the values and the mask to the
 * mask-checking constructor, which rejects the object unless both "id" and "name" were present.
 * Encoding writes the two elements in descriptor order. equals, hashCode and toString all use both
 * fields.
 */
package com.zenrezo.core.data.rest.responses.ticket;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ToStringHelper;
import kotlinx.serialization.Serializable;

@Serializable
public final class StoreTicketCampaignResponse {

    /**
     * Callers get the shared serializer through Companion.serializer() without naming $serializer.
     */
    public static final Companion Companion = new Companion(0);
    public final long campaignId;
    public final String campaignName;

    // Used by the serializer; bit 0 marks "id" as read, bit 1 marks "name".
    public StoreTicketCampaignResponse(int seenMask, long campaignId, String campaignName) {
        // Both bits must be set. For input carrying only "id" the mask is 1, and 1 & 3 = 1, so the
        // check fails and the exception reports "name" as missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This unreachable throw lets the Java
            // compiler accept that the final fields are never left unassigned on this path.
            throw null;
        }
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("StoreTicketCampaignResponse(id=").append(this.campaignId).append(", name="), this.campaignName, ')');
    }

    @Override
    public int hashCode() {
        // Mixes id and name with the multiplier 31, so entries equal under equals always hash
        // alike.
        int hash = Long.hashCode(this.campaignId);
        return hash * 31 + this.campaignName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StoreTicketCampaignResponse)) {
            return false;
        } else {
            StoreTicketCampaignResponse response = (StoreTicketCampaignResponse) other;
            if (this.campaignId != response.campaignId) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignName, response.campaignName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored. It only gives the outer class a constructor it can reach,
         * since the no-argument one is private.
         */
        public Companion(int marker) {
            this();
        }

        public final KSerializer<StoreTicketCampaignResponse> serializer() {
            return StoreTicketCampaignResponse.$serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton. INSTANCE and descriptor are created once in the static block at the
     * end of this class.
     */
    public static final class $serializer implements GeneratedSerializer<StoreTicketCampaignResponse> {

        public static final StoreTicketCampaignResponse.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor's element indices: index 0 is the long id and
            // index 1 is the string name.
            KSerializer<?>[] serializers = new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
            return serializers;
        }

        @Override
        public StoreTicketCampaignResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Its result is ignored, so decoding always runs the index loop below, which accepts
            // the two elements in any order.
            input.decodeSequentially();
            boolean reading = true;
            long campaignId = 0L;
            String campaignName = null;
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the structure.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }

                        campaignName = input.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        campaignId = input.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            // Missing elements are not detected in this method. The constructor checks seenMask
            // and throws if either bit is clear.
            return new StoreTicketCampaignResponse(seenMask, campaignId, campaignName);
        }

        @Override
        public void serialize(Encoder encoder, StoreTicketCampaignResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are required, so both are always written with no default check.
            output.encodeLongElement(serialDescriptor, 0, value.campaignId);
            output.encodeStringElement(serialDescriptor, 1, value.campaignName);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            StoreTicketCampaignResponse.$serializer serializer = new StoreTicketCampaignResponse.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and 2 is the element count. The
            // element names "id" and "name" are the keys used in the encoded form, and false marks
            // each one as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.ticket.StoreTicketCampaignResponse", serializer, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            descriptor = generatedDescriptor;
        }
    }
}
