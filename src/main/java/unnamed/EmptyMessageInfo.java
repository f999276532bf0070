/*
 * Implements MessageInfo with nothing behind it: the default instance and syntax are both null,
 * and the message-set wire format flag is always false.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

/**
 * Message info without a default instance or syntax.
 */
public final class EmptyMessageInfo implements MessageInfo {
    @Override
    public final androidx.datastore.preferences.protobuf.MessageLite getDefaultInstance() {
        return null;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return null;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return false;
    }
}
