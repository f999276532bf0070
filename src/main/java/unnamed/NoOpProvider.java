/*
 * Implements FlagsProvider without producing a value; each of its three methods throws
 * NullPointerException when called.
 */
package unnamed;

public final class NoOpProvider implements FlagsProvider {

	@Override
	public final FlagValue getFlagValue() {
		throw null;
	}

	@Override
	public final boolean isEnabled() {
		throw null;
	}

	@Override
	public final int getIntValue() {
		throw null;
	}
}
