package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;

/**
 * A tagged decoder whose tags are element names.
 */
public abstract class TaggedNameDecoder extends TaggedDecoder<String> {
  /**
   * Overridden to return the name of the element as its tag.
   * @param descriptor A serial descriptor that allows access to a type's elements.
   * @param index The element index, starting from zero.
   */
  @Override
  public final String getTag(SerialDescriptor descriptor, int index) {
    // Fails fast on a null descriptor before any subclass code runs.
    Intrinsics.checkNotNullParameter(descriptor, "<this>");
    // Implementations must return a non-null name. A null name fails the check below instead of
    // being returned as the tag.
    final String nestedName = nestedNameAt(descriptor, index);
    Intrinsics.checkNotNullParameter(nestedName, "nestedName");
    final String tag = getCurrentTagOrNull();
    return nestedName;
  }

  /**
   * Returns the name of the element at the given index.
   * @param descriptor A serial descriptor that allows access to a type's elements.
   * @param index The element index, starting from zero.
   */
  public abstract String nestedNameAt(SerialDescriptor descriptor, int index);
}
