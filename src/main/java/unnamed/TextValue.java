package unnamed;

/** A piece of text; iterating one gives a TextValue per character. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
