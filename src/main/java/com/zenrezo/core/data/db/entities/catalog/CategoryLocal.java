/*
 * Holds a catalog category as an immutable value: its own id, root and parent ids, a name, and an
 * optional image URL, commerce id list and colors. It converts to and from kotlinx.serialization
 * formats and maps to a CommerceCategory through toModel. The nested serializer writes elements 0
 * to 7 under snake_case keys, except imageUrl, and reads them in any order while recording each
 * received index in a bitmask. The bitmask constructor requires id, root_id, parent_id and name,
 * and sets each of the four optional fields to null when it is absent.
 */
package com.zenrezo.core.data.db.entities.catalog;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.CommerceCategory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ToStringHelper;

@Serializable
public final class CategoryLocal {
    public static final Companion Companion = new Companion();

    public final long id;

    /**
     * rootId and parentId are plain longs with no default, so serialized input must carry root_id
     * and parent_id.
     */
    public final long rootId;

    public final long parentId;

    public final String name;

    public final String imageUrl;

    /**
     * Nullable list of commerce ids; null means the commerces element was absent or was explicitly
     * null.
     */
    public final List<Long> commerces;

    public final String backgroundColor;

    public final String fontColor;

    /**
     * Only name is null-checked; every other reference argument may be null.
     */
    public CategoryLocal(
            long id,
            long rootId,
            long parentId,
            String name,
            String imageUrl,
            List<Long> commerces,
            String backgroundColor,
            String fontColor
    ) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.rootId = rootId;
        this.parentId = parentId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.commerces = commerces;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
    }

    /**
     * Passes all eight fields to the CommerceCategory constructor in declaration order, so a field
     * added to this class must also be passed in this call.
     */
    public final CommerceCategory toModel() {
        return new CommerceCategory(this.id, this.rootId, this.parentId, this.name, this.imageUrl, this.commerces, this.backgroundColor, this.fontColor);
    }

    /**
     * Compares all eight fields; areEqual tolerates nulls on either side and compares the
     * commerces lists with List.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryLocal)) return false;
        CategoryLocal that = (CategoryLocal) other;
        return this.id == that.id
                && this.rootId == that.rootId
                && this.parentId == that.parentId
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.imageUrl, that.imageUrl)
                && Intrinsics.areEqual(this.commerces, that.commerces)
                && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)
                && Intrinsics.areEqual(this.fontColor, that.fontColor);
    }

    /**
     * Multiplies by 31 after each field, in the same order as equals; every null optional field
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = (Long.hashCode(this.rootId) + result) * 31;
        result = (Long.hashCode(this.parentId) + result) * 31;
        result = HashHelper.combine(this.name, result, 31);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.commerces == null ? 0 : this.commerces.hashCode())) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        return result + (this.fontColor != null ? this.fontColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("CategoryLocal(id=").append(this.id)
                .append(", rootId=").append(this.rootId)
                .append(", parentId=").append(this.parentId)
                .append(", name=").append(this.name)
                .append(", imageUrl=").append(this.imageUrl)
                .append(", commerces=").append(this.commerces)
                .append(", backgroundColor=").append(this.backgroundColor)
                .append(", fontColor="), this.fontColor, ')');
    }

    /**
     * Stateless serializer singleton; the indices 0 to 7 must stay aligned across the descriptor,
     * serialize, deserialize and childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<CategoryLocal> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Eight elements; the boolean on each addElement marks whether that element is
            // optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(CategoryLocal.class.getName(), INSTANCE, 8);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("root_id", false);
            pluginDescriptor.addElement("parent_id", false);
            pluginDescriptor.addElement("name", false);
            // This key keeps camel case while the other keys use snake_case, so input must use
            // exactly these spellings.
            pluginDescriptor.addElement("imageUrl", true);
            // Elements 4 to 7 are optional, which lets deserialize accept input without them.
            pluginDescriptor.addElement("commerces", true);
            pluginDescriptor.addElement("background_color", true);
            pluginDescriptor.addElement("font_color", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, CategoryLocal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CategoryLocal.Companion companion = CategoryLocal.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Required elements 0 to 3 are written unconditionally, in index order.
            output.encodeLongElement(serialDesc, 0, value.id);
            output.encodeLongElement(serialDesc, 1, value.rootId);
            output.encodeLongElement(serialDesc, 2, value.parentId);
            output.encodeStringElement(serialDesc, 3, value.name);
            // Each optional element is written when it is non-null or when the encoder asks for
            // defaults; with default settings a null imageUrl leaves the key out rather than
            // writing null.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.imageUrl);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.commerces != null) {
                // A new list-of-longs serializer is built on each call, matching the one used in
                // deserialize and childSerializers.
                output.encodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer<>(LongSerializer.INSTANCE), value.commerces);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.backgroundColor != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.backgroundColor);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.fontColor != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.fontColor);
            }

            output.endStructure(serialDesc);
        }

        /**
         * Reads elements in whatever order the decoder reports, keeping the last value if an index
         * repeats.
         */
        @Override
        public CategoryLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // seen collects one bit per index, from 1 for id up to 128 for font_color.
            int seen = 0;
            long id = 0L;
            long rootId = 0L;
            long parentId = 0L;
            String name = null;
            String imageUrl = null;
            List commerces = null;
            String backgroundColor = null;
            String fontColor = null;
            boolean done = false;

            while (!done) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        rootId = input.decodeLongElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        parentId = input.decodeLongElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        name = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        imageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, imageUrl);
                        seen |= 16;
                        break;
                    case 5:
                        // Decoded as a nullable list of longs, so an explicit null value yields
                        // null while still setting bit 32.
                        commerces = (List) input.decodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer<>(LongSerializer.INSTANCE), commerces);
                        seen |= 32;
                        break;
                    case 6:
                        backgroundColor = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, backgroundColor);
                        seen |= 64;
                        break;
                    case 7:
                        fontColor = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, fontColor);
                        seen |= 128;
                        break;
                    // Any index beyond 7 stops decoding with an exception.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDesc);
            // Example: input with id, root_id, parent_id, name and commerces gives seen 1|2|4|8|32
            // = 47; 47 & 15 = 15 passes, and imageUrl, backgroundColor and fontColor become null.
            return new CategoryLocal(seen, id, rootId, parentId, name, imageUrl, commerces, backgroundColor, fontColor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the indices: three longs, a string, then four nullable serializers.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(LongSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; bit n of seen is set when element n was read.
    public CategoryLocal(
            int seen,
            long id,
            long rootId,
            long parentId,
            String name,
            String imageUrl,
            List commerces,
            String backgroundColor,
            String fontColor
    ) {
        // 15 covers bits 0 to 3; input lacking name gives seen 7, 7 & 15 = 7, so a missing-field
        // exception is thrown from seen, the mask and the descriptor before any field is assigned.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        this.rootId = rootId;
        this.parentId = parentId;
        this.name = name;
        // Each optional field keeps its decoded value only when its bit is set, otherwise it
        // becomes null.
        if ((seen & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }

        if ((seen & 32) == 0) {
            this.commerces = null;
        } else {
            this.commerces = commerces;
        }

        if ((seen & 64) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }

        if ((seen & 128) == 0) {
            this.fontColor = null;
        } else {
            this.fontColor = fontColor;
        }

    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<CategoryLocal> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
