/*
 * Iterates over source.text one character at a time and wraps each character in a new
 * single-character TextValue. index holds the next position and starts at 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {
    public int index;
    public final TextValue source;

    @Override
    public final boolean hasNext() {
        return this.index < this.source.text.length();
    }

    @Override
    public final Object next() {
        // For example, text "ab" yields "a" and then "b", and a third call throws.
        int current = this.index;
        if (current >= this.source.text.length()) {
            throw new NoSuchElementException();
        } else {
            this.index = current + 1;
            return new TextValue(String.valueOf(this.source.text.charAt(current)));
        }
    }

    public CharSequenceIterator(TextValue source) {
        this.source = source;
        this.index = 0;
    }
}
