package com.zenrezo.core.data.rest.responses.route;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.c31;
import unnamed.db1;
import unnamed.fj;
import unnamed.gv1;
import unnamed.hn0;
import unnamed.im2;
import unnamed.lw2;
import unnamed.o21;
import unnamed.uk_2;
import unnamed.vt;
import unnamed.x9;
import unnamed.xt;

/**
 * Every field is nullable and optional, so any subset of the eight keys decodes, including an
 * empty object. The no-arg constructor gives the same all-null instance as an empty object.
 */
@im2
public final class PointResponse {
    public static final Companion Companion = new Companion(0);
    public final Long pointId;
    public final String pointName;
    public final String coordinates;
    public final Long position;
    public final String direction;
    public final Description description;
    public final List<String> images;
    public final Integer duration;
    
    public PointResponse() {
        super();
        this.pointId = null;
        this.pointName = null;
        this.coordinates = null;
        this.position = null;
        this.direction = null;
        this.description = null;
        this.images = null;
        this.duration = null;
    }
    
    /**
     * Used by the generated serializer; each bit of {@code seen} marks a field that was present in the input.
     */
    public PointResponse(int seen, Long pointId, String pointName, String coordinates, Long position, String direction,
            Description description, List images, Integer duration) {
        if ((seen & 0) != 0) {
            uk_2.q(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field is kept only if its bit is set, and bit n matches descriptor index n. An
        // argument whose bit is clear is dropped to null. Example: input with only "id" and
        // "duration" gives seen = 0x01 | 0x80 = 0x81, so the other six fields are null.
        this.pointId = (seen & 1) == 0 ? null : pointId;
        this.pointName = (seen & 2) == 0 ? null : pointName;
        this.coordinates = (seen & 4) == 0 ? null : coordinates;
        this.position = (seen & 8) == 0 ? null : position;
        this.direction = (seen & 0x10) == 0 ? null : direction;
        this.description = (seen & 0x20) == 0 ? null : description;
        this.images = (seen & 0x40) == 0 ? null : images;
        this.duration = (seen & 0x80) == 0 ? null : duration;
    }
    
    @Override()
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointResponse)) {
            return false;
        }
        PointResponse response = (PointResponse) other;
        // Compares all eight fields, nulls included, and hashCode combines the same eight. A new
        // field has to be added to both, or equal objects may hash differently.
        return c31.a(pointId, response.pointId)
                && c31.a(pointName, response.pointName)
                && c31.a(coordinates, response.coordinates)
                && c31.a(position, response.position)
                && c31.a(direction, response.direction)
                && c31.a(description, response.description)
                && c31.a(images, response.images)
                && c31.a(duration, response.duration);
    }
    
    @Override()
    public final int hashCode() {
        // A null field contributes 0. Each step multiplies the running value by 31, so reordering
        // these lines changes every hash.
        int result = pointId == null ? 0 : pointId.hashCode();
        result = result * 31 + (pointName == null ? 0 : pointName.hashCode());
        result = result * 31 + (coordinates == null ? 0 : coordinates.hashCode());
        result = result * 31 + (position == null ? 0 : position.hashCode());
        result = result * 31 + (direction == null ? 0 : direction.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (images == null ? 0 : images.hashCode());
        return result * 31 + (duration == null ? 0 : duration.hashCode());
    }
    
    @Override()
    public final java.lang.String toString() {
        // The labels "id" and "name" follow the wire keys, not the field names.
        return "PointResponse(id=" + pointId + ", name=" + pointName + ", coordinates=" + coordinates + ", position="
                + position + ", direction=" + direction + ", description=" + description + ", images=" + images
                + ", duration=" + duration + ")";
    }
    
    public static final class $serializer implements hn0<com.zenrezo.core.data.rest.responses.route.PointResponse> {
        public static final com.zenrezo.core.data.rest.responses.route.PointResponse.$serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;
        
        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zenrezo.core.data.rest.responses.route.PointResponse", INSTANCE, 8);
            // The order of these calls fixes each key's index, from id = 0 to duration = 7.
            // childSerializers, the deserialize switch, the seen bits and the serialize indices
            // all rely on it. The true flag marks each element optional.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("coordinates", true);
            serialDescriptor.addElement("position", true);
            serialDescriptor.addElement("direction", true);
            serialDescriptor.addElement("description", true);
            // The wire key is "image", singular, although the field is images. Renaming it changes
            // which key is read and written.
            serialDescriptor.addElement("image", true);
            serialDescriptor.addElement("duration", true);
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
            db1 longSerializer = db1.a;
            lw2 stringSerializer = lw2.a;
            // Entries must stay in descriptor index order, one per element, with the same
            // serializer that deserialize and serialize use for that index.
            return new KSerializer[]{
                    fj.b(longSerializer),
                    fj.b(stringSerializer),
                    fj.b(stringSerializer),
                    fj.b(longSerializer),
                    fj.b(stringSerializer),
                    fj.b(Description.$serializer.INSTANCE),
                    fj.b(new x9<>(stringSerializer)),
                    fj.b(o21.a)
            };
        }
        
        @Override()
        public com.zenrezo.core.data.rest.responses.route.PointResponse deserialize(
        kotlinx.serialization.encoding.Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            vt input = decoder.c(descriptor);
            input.y();
            Object pointId = null;
            Object pointName = null;
            Object coordinates = null;
            Object position = null;
            Object direction = null;
            Object description = null;
            Object images = null;
            Object duration = null;
            int seen = 0;
            boolean reading = true;
            // Keys are taken in whatever order the input gives them until index -1 ends the loop.
            // Any index outside 0 to 7 throws UnknownFieldException. A repeated key passes the
            // earlier value back into the read and sets the same bit again.
            while (reading) {
                int index = input.x(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        pointId = input.A(descriptor, 0, db1.a, pointId);
                        seen |= 1;
                        break;
                    case 1:
                        pointName = input.A(descriptor, 1, lw2.a, pointName);
                        seen |= 2;
                        break;
                    case 2:
                        coordinates = input.A(descriptor, 2, lw2.a, coordinates);
                        seen |= 4;
                        break;
                    case 3:
                        position = input.A(descriptor, 3, db1.a, position);
                        seen |= 8;
                        break;
                    case 4:
                        direction = input.A(descriptor, 4, lw2.a, direction);
                        seen |= 0x10;
                        break;
                    case 5:
                        description = input.A(descriptor, 5, Description.$serializer.INSTANCE, description);
                        seen |= 0x20;
                        break;
                    case 6:
                        images = input.A(descriptor, 6, new x9<>(lw2.a), images);
                        seen |= 0x40;
                        break;
                    case 7:
                        duration = input.A(descriptor, 7, o21.a, duration);
                        seen |= 0x80;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.b(descriptor);
            // Each slot is assigned only by its own case, so each cast sees either that element's
            // value or null.
            return new PointResponse(seen, (Long) pointId, (String) pointName, (String) coordinates, (Long) position,
                    (String) direction, (Description) description, (List) images, (Integer) duration);
        }
        
        @Override()
        public void serialize(
        kotlinx.serialization.encoding.Encoder encoder, 
        com.zenrezo.core.data.rest.responses.route.PointResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            xt output = encoder.c(descriptor);
            // A null field is written only when output.E(descriptor) is true; otherwise its key is
            // left out. Because every element is optional, a left-out key decodes back to null.
            if (output.E(descriptor) || value.pointId != null) {
                output.r(descriptor, 0, db1.a, value.pointId);
            }
            if (output.E(descriptor) || value.pointName != null) {
                output.r(descriptor, 1, lw2.a, value.pointName);
            }
            if (output.E(descriptor) || value.coordinates != null) {
                output.r(descriptor, 2, lw2.a, value.coordinates);
            }
            if (output.E(descriptor) || value.position != null) {
                output.r(descriptor, 3, db1.a, value.position);
            }
            if (output.E(descriptor) || value.direction != null) {
                output.r(descriptor, 4, lw2.a, value.direction);
            }
            if (output.E(descriptor) || value.description != null) {
                output.r(descriptor, 5, Description.$serializer.INSTANCE, value.description);
            }
            if (output.E(descriptor) || value.images != null) {
                output.r(descriptor, 6, new x9<>(lw2.a), value.images);
            }
            if (output.E(descriptor) || value.duration != null) {
                output.r(descriptor, 7, o21.a, value.duration);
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
        public final kotlinx.serialization.KSerializer<com.zenrezo.core.data.rest.responses.route.PointResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
