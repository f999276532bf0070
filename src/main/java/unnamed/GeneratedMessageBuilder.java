/*
 * Builds messages of a generated type by keeping one working message in the builder field and
 * handing it out through buildPartial, build and clone. The default instance serves as the source
 * of fresh working messages and of new builders. mergeFrom first calls ensureMutable, which
 * replaces the working message with a new one from s(4) whenever r() returns false.
 */
package unnamed;

import com.google.android.gms.internal.measurement.l0;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zznj;

import java.io.IOException;

public class GeneratedMessageBuilder<MessageType extends l0<MessageType, BuilderType>,
        BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
        extends AbstractMessageBuilder<MessageType, BuilderType> {

    public GeneratedMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;

        if (defaultInstance.r()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            builder = (l0) defaultInstance.s(4);
        }
    }

    public final l0 defaultInstance;

    public l0 builder;

    @Override
    public final GeneratedMessageBuilder clone() {
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) defaultInstance.s(5);
        // The clone takes buildPartial's result as its working message, so both builders hold the
        // same object. A later mergeFrom on either builder goes through ensureMutable before
        // writing.
        generatedMessageBuilder.builder = buildPartial();
        return generatedMessageBuilder;
    }

    public final void mergeFrom(byte[] input, int length, ExtensionRegistry extensionRegistry)
            throws zzll {
        ensureMutable();
        try {

            SchemaRegistry schemaRegistry = SchemaRegistry.instance;

            schemaRegistry.schemaFor(builder.getClass()).parseInto(builder, input, 0, length, new ParseState(extensionRegistry));
        } catch (zzll e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw zzll.d();
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    public final MessageType build() {
        MessageType result = buildPartial();

        // When s(1) gives 1, the result is returned at once, and when it gives 0, zznj is thrown.
        // Any other value falls through to the schema's full isInitialized check.
        byte b = ((Byte) result.s(1));
        if (b == 1) {
            return result;
        }

        if (b == 0) {
            throw new zznj();
        }

        SchemaRegistry s = SchemaRegistry.instance;

        boolean init = s.schemaFor(result.getClass()).isInitialized(result);
        result.s(2);

        if (init) {
            return result;
        }

        throw new zznj();

    }

    public final MessageType buildPartial() {
        if (!builder.r()) {
            return (MessageType) builder;
        }
        l0 current = builder;
        SchemaRegistry.instance.schemaFor(current.getClass()).makeImmutable(current);
        current.o();
        return (MessageType) builder;
    }

    public final void ensureMutable() {
        if (builder.r()) {
            return;
        }
        l0 mt = (l0) defaultInstance.s(4);
        // The old working message is merged into the new one, so its contents carry over before
        // the field is replaced.
        SchemaRegistry.instance.schemaFor(mt.getClass()).merge(mt, builder);
        builder = mt;
    }

}
