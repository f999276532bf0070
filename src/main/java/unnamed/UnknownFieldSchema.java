/*
 * Declares, without implementing them, the operations a subclass supplies to read, add to, seal,
 * size, serialize and merge the unknown-field data attached to an untyped message object.
 */
package unnamed;

import java.io.IOException;

public abstract class UnknownFieldSchema
{
  public abstract void addVarint(Object message, long value, int fieldNumber);

  public abstract void setToMessage(Object message, Object fields);

  public abstract void makeImmutable(Object message);

  public abstract void writeTo(Object message, final ProtoFieldWriter writer) throws IOException;

  public abstract int getSerializedSize(final Object message);

  public abstract int getSerializedSizeAsMessageSet(final Object message);

  public abstract UnknownFieldSetLite getFromMessage(Object message);

  public abstract UnknownFieldSetLite getBuilderFromMessage(Object message);

  /**
   * Takes and returns plain Objects, so each subclass decides whether the merged result is a new
   * object or one of the inputs.
   */
  public abstract Object merge(Object target, Object source);
}
