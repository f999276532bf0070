/*
 * A Payload that carries a subject and a fixed list of items. getItems exposes that list, and
 * writeTo serializes a single item by writing each of its entry pairs in order using the standard
 * format.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public final class ItemListPayload extends Payload {
    public final List<PayloadItem> items;

    public ItemListPayload(String subject, List items) {
        super(subject);
        this.items = items;
    }

    @Override
    public final void writeTo(PayloadItem item, OutputStream out)
        throws IOException {
        // An item with no entries writes nothing to the stream.
        for (EntryPair pair : item.entries) {
            Payload.writeEntry(
                pair,
                EntryFormat.standard,
                out);
        }
    }

    @Override
    public final List<PayloadItem> getItems() {
        return items;
    }
}
