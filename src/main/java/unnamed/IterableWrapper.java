/*
 * Adapts a raw Iterable to IterableProvider by handing out the wrapped iterable's own iterator on
 * each call.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements IterableProvider<Object>{

	public final Iterable iterable;

	public IterableWrapper(final Iterable iterable) {
	    this.iterable = iterable;
	}

	@Override
	public final Iterator<Object> iterator() {
	    return iterable.iterator();
	}
	
}
