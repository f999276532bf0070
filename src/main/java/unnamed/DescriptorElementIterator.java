package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A class that implements the operator to iterate a descriptor's elements.
 */
public final class DescriptorElementIterator implements Iterator,KMappedMarker {

  /**
   * The descriptor to be iterated.
   */
  public final SerialDescriptor descriptor;
  /**
   * The number of items to be iterated.
   */
  public int remaining;

  /**
   * Initializes the logic that iterates the descriptor elements.
   * @param descriptor The descriptor to be iterated.
   */
  public DescriptorElementIterator(SerialDescriptor descriptor) {
    this.descriptor = descriptor;
    this.remaining = descriptor.getElementsCount();
  }

  /**
   * Overridden to check for any remaining iterations.
   */
  @Override
  public final boolean hasNext() {
    // A starting count of zero or less yields no elements.
    return remaining > 0;
  }

  /**
   * Overridden with the operator to iterate the descriptor's elements.
   */
  @Override
  public final Object next() {
    // The index is the count minus remaining, taken before the decrement. If f() returns 3,
    // successive calls pass 0, 1, 2.
    return descriptor.getElementName(descriptor.getElementsCount() - remaining--);
  }

  /**
   * Overridden with the removal operation.
   */
  @Override
  public final void remove() {
    // Read-only iteration, so removal always throws.
    throw new UnsupportedOperationException(
        "Operation is not supported for read-only collection");
  }
}
