/*
 * Lets a SerialDescriptor be walked with a for-each loop. Each iterator() call builds a new
 * DescriptorElementIterator over the same descriptor, so every loop starts over.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorNameIterable implements Iterable<String>, KMappedMarker {

	public final SerialDescriptor descriptor;

	@Override
	public final Iterator<String> iterator() {
		return new DescriptorElementIterator(this.descriptor);
	}

	public DescriptorNameIterable(SerialDescriptor serialDescriptor) {
		this.descriptor = serialDescriptor;
	}
}
