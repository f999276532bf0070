package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.db1;
import unnamed.fj;
import unnamed.gv1;
import unnamed.hn0;
import unnamed.im2;
import unnamed.lw2;
import unnamed.uk_2;
import unnamed.vt;
import unnamed.x9;
import unnamed.xt;

/**
 * All three fields are nullable and optional. The no-arg constructor and an empty object both give
 * name, hours and points as null.
 */
@im2
public final class SectionResponse {
    public static final Companion Companion = new Companion(0);
    public final String name;
    public final Long hours;
    public final List<PointResponse> points;
    
    public SectionResponse() {
        super();
        this.name = null;
        this.hours = null;
        this.points = null;
    }
    
    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field that was present in the input.
     */
    public SectionResponse(int seen, String name, Long hours, List points) {
        if ((seen & 0) != 0) {
            uk_2.q(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 2 and 4 match indices 0, 1 and 2. Example: seen = 5 keeps name and points and
        // leaves hours null.
        this.name = (seen & 1) == 0 ? null : name;
        this.hours = (seen & 2) == 0 ? null : hours;
        this.points = (seen & 4) == 0 ? null : points;
    }
    
    public static final class $serializer implements hn0<com.zenrezo.core.data.rest.responses.route.SectionResponse> {
        public static final com.zenrezo.core.data.rest.responses.route.SectionResponse.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.route.SectionResponse", INSTANCE, 3);
            // Keys map to indices name = 0, hours = 1, points = 2. childSerializers, the switch,
            // the seen bits and serialize all share this order.
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("hours", true);
            serialDescriptor.addElement("points", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override()
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One entry per element in index order. The third wraps PointResponse's serializer,
            // the same one deserialize and serialize use for points.
            return new KSerializer[]{fj.b(lw2.a), fj.b(db1.a), fj.b(new x9<>(PointResponse.$serializer.INSTANCE))};
        }
        
        @Override()
        public com.zenrezo.core.data.rest.responses.route.SectionResponse deserialize(
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            vt input = decoder.c(descriptor);
            input.y();
            Object name = null;
            Object hours = null;
            Object points = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.x(descriptor);
                // Key order in the input does not matter. Index -1 ends the loop, and any index
                // above 2 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.A(descriptor, 0, lw2.a, name);
                        seen |= 1;
                        break;
                    case 1:
                        hours = input.A(descriptor, 1, db1.a, hours);
                        seen |= 2;
                        break;
                    case 2:
                        points = input.A(descriptor, 2, new x9<>(PointResponse.$serializer.INSTANCE), points);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            return new SectionResponse(seen, (String) name, (Long) hours, (List) points);
        }
        
        @Override()
        public void serialize(
        kotlinx.serialization.encoding.Encoder encoder, 
        com.zenrezo.core.data.rest.responses.route.SectionResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            xt output = encoder.c(descriptor);
            // A null field is written only when output.E(descriptor) is true; a left-out key
            // decodes back to null.
            if (output.E(descriptor) || value.name != null) {
                output.r(descriptor, 0, lw2.a, value.name);
            }
            if (output.E(descriptor) || value.hours != null) {
                output.r(descriptor, 1, db1.a, value.hours);
            }
            if (output.E(descriptor) || value.points != null) {
                output.r(descriptor, 2, new x9<>(PointResponse.$serializer.INSTANCE), value.points);
            }
            output.b(descriptor);
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return gv1.c;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(int marker) {
            this();
        }
        
        /**
         * @see $serializer
         */
        public final kotlinx.serialization.KSerializer<com.zenrezo.core.data.rest.responses.route.SectionResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
