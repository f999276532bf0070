/*
 * Holds a campaign's numeric id and name under the serial names "id" and "name", and supplies the
 * kotlinx.serialization serializer for them. The nested $serializer reads elements by index into
 * locals and sets one bit per element read. It passes that bit mask to the constructor, which
 * throws unless both bits are set. Serialization always writes both elements in descriptor order.
 * The Companion hands out the single serializer instance, and equality, hashing and the printed
 * form are all built from the two fields.
 */
package com.zenrezo.core.data.rest.responses.campaign;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ToStringHelper;
import kotlinx.serialization.Serializable;

@Serializable
public final class CommerceCampaignResponse {
    /**
     * Built through the int-taking constructor, whose argument is ignored and only leads to the
     * private constructor.
     */
    public static final Companion Companion = new Companion(0);
    public final long campaignId;
    public final String campaignName;

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("CommerceCampaignResponse(id=").append(campaignId).append(", name="), campaignName, ')');
    }

    // seenFields is the bit mask of the fields read by the deserializer; both are required
    public CommerceCampaignResponse(int seenFields, long campaignId, String campaignName) {
        // Mask 3 covers bit 0 (id) and bit 1 (name). For example, a payload carrying only "id"
        // gives seenFields 1, and 1 & 3 = 1, which is not 3, so the exception reports the missing
        // element against the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; the throw null makes this branch end in
            // Java's eyes, so the final fields are not left unassigned on this path.
            throw null;
        }
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommerceCampaignResponse)) {
            return false;
        }
        CommerceCampaignResponse response = (CommerceCampaignResponse) o;
        long campaignId = response.campaignId;
        if (this.campaignId != campaignId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(campaignName, response.campaignName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls campaignName.hashCode() directly, so it relies on the name being non-null, which
        // is what decodeStringElement yields for decoded objects.
        int result = Long.hashCode(campaignId) * 31;
        return campaignName.hashCode() + result;
    }

    public static final class $serializer implements GeneratedSerializer<CommerceCampaignResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices set here (0 = id, 1 = name) must match the index branches in
            // deserialize and the encode calls in serialize; false marks each element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.rest.responses.campaign.CommerceCampaignResponse",
                    INSTANCE, 2);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public CommerceCampaignResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The return value is ignored, so decoding always goes through the decodeElementIndex
            // loop below.
            composite.decodeSequentially();
            long id = 0L;
            String name = null;
            int continueReading = 1;
            int seenFields = 0;
            while (continueReading != 0) {
                // -1 ends the loop, 0 reads id, 1 reads name, and any other index throws
                // UnknownFieldException; a repeated key simply overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    }
                    id = composite.decodeLongElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                continueReading = 0;
            }
            composite.endStructure(descriptor);
            // The mask, not the default values 0L and null, decides whether a field was present.
            return new CommerceCampaignResponse(seenFields, id, name);
        }

        @Override
        public void serialize(Encoder encoder, CommerceCampaignResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written unconditionally, so output always round-trips through
            // deserialize.
            output.encodeLongElement(descriptor, 0, value.campaignId);
            output.encodeStringElement(descriptor, 1, value.campaignName);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no parameter serializers are needed.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }

        /**
         * Entry point for callers that need this type's serializer; returns the shared singleton.
         */
        public final KSerializer<CommerceCampaignResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
