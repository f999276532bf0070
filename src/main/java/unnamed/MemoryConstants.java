/*
 * Holds the constant DEFAULT_FLAGS, set to 0 in the static initializer, which also refers to the
 * Memory class.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		Class<Memory> memoryClass = Memory.class;
	}
}
