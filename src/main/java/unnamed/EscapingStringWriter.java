/*
 * Extends the JSON composer so quoted strings are either escaped by the parent or printed raw, as
 * the escaping flag set at construction decides.
 */
package unnamed;

public final class EscapingStringWriter extends JsonComposer {
    public final boolean escaping;

    public EscapingStringWriter(JsonTextWriter writer, boolean escaping) {
        super(writer);
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.escaping = escaping;
    }

    @Override
    public final void printQuoted(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // With escaping off, the parent's quoting is skipped and print gets the raw value.
        if (this.escaping) {
            super.printQuoted(str);
        } else {
            print(str);
        }
    }
}
