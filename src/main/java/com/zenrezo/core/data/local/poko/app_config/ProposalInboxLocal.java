package com.zenrezo.core.data.local.poko.app_config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ToStringHelper;
import unnamed.ai;
import unnamed.c31;
import unnamed.gv1;
import unnamed.hn0;
import unnamed.im2;
import unnamed.uk_2;
import unnamed.vt;
import unnamed.xt;

/**
 * Persisted on/off flag written as an object with one required "enabled" key. Input lacking the
 * key yields no instance.
 */
@im2
public final class ProposalInboxLocal {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    // Used by the deserializer; bit 0 of seen marks the required "enabled" element.
    public ProposalInboxLocal(int seen, boolean enabled) {
        // deserialize sets bit 0 only after reading "enabled", so a clear bit means the key was
        // missing.
        if (1 == (seen & 1)) {
            this.enabled = enabled;
        } else {
            uk_2.q(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * For building values in code, where the flag is always given and no mask applies.
     */
    public ProposalInboxLocal(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProposalInboxLocal)) {
            return false;
        }
        return this.enabled == ((ProposalInboxLocal)obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true gives 1 and false gives 0.
        boolean enabled = this.enabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("ProposalInboxLocal(enabled="), this.enabled, ')');
    }

    public static final class $serializer implements hn0<ProposalInboxLocal> {
        /**
         * Assigned before the static block runs, so the descriptor receives a non-null INSTANCE.
         * Static initializers run top to bottom.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenrezo.core.data.local.poko.app_config.ProposalInboxLocal", INSTANCE, 1);
            // false means required. Renaming the key would stop stored data from mapping to this
            // field.
            pluginGeneratedSerialDescriptor.addElement("enabled", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ai.a_4};
        }

        @Override
        public ProposalInboxLocal deserialize(Decoder decoder) {
            c31.f(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            vt beginStructure = decoder.beginStructure(descriptor2);
            beginStructure.y();
            boolean reading = true;
            int seen = 0;
            boolean enabled = false;
            while (reading) {
                // -1 ends the loop. A duplicate key replaces the earlier value, and an unexpected
                // index throws UnknownFieldException.
                int index = beginStructure.x(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = beginStructure.u(descriptor2, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(descriptor2);
            return new ProposalInboxLocal(seen, enabled);
        }

        @Override
        public void serialize(Encoder encoder, ProposalInboxLocal proposalInboxLocal) {
            c31.f(encoder, "encoder");
            c31.f(proposalInboxLocal, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            xt beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = ProposalInboxLocal.Companion;
            c31.f(beginStructure, "output");
            c31.f(descriptor2, "serialDesc");
            // Index 0 must equal the position registered with addElement.
            beginStructure.p(descriptor2, 0, proposalInboxLocal.enabled);
            beginStructure.b(descriptor2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return gv1.c;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<ProposalInboxLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
