package unnamed;

import java.util.Arrays;

/**
 * Appends a fixed-size block of elements to the builder's backing array, growing the array or
 * cloning it before writing when needed.
 */
public final class BatchAppender extends ArrayBuilderBase {
	public final void appendChunk(Object... elements) {
		// Always appends exactly fifteen elements.
		int length = 15;
		for (int i = 0; i < length; i++) {
			// Every element is null-checked before the array is touched, so a null leaves size and
			// contents unchanged.
			if (elements[i] == null) {
				throw new NullPointerException(StringConcat.concat("at index ", i));
			}
		}
		int start = this.size;
		int required = length + start;
		Object[] current = this.contents;
		int capacity = current.length;
		if (capacity < required) {
			// Growth is about 1.5x plus one. For example, capacity 10 and size 5 need 20 slots,
			// but 10+5+1 gives only 16. The power-of-two rule then takes highestOneBit(19), which
			// is 16, and doubles it to 32.
			int newCapacity = capacity + (capacity >> 1) + 1;
			if (newCapacity < required) {
				int highest = required - 1;
				int highestOneBit = Integer.highestOneBit(highest);
				newCapacity = highestOneBit + highestOneBit;
				// Doubling a highest bit of 2^30 overflows to a negative number, which is capped
				// at Integer.MAX_VALUE.
				if (newCapacity < 0) {
					newCapacity = Integer.MAX_VALUE;
				}
			}
			this.contents = Arrays.copyOf(current, newCapacity);
			this.forceCopy = false;
		} else if (this.forceCopy) {
			this.contents = current.clone();
			this.forceCopy = false;
		}
		System.arraycopy(elements, 0, this.contents, start, length);
		this.size += length;
	}
}
