package unnamed;

/** Value getter to value(s) of some type. */
public interface ValueSource {
  /**
   * The count is a long. Each getter returns the value as one fixed type.
   */
  long getCount();

  String getStringValue();

  long getLongValue();

  double getDoubleValue();

  boolean getBooleanValue();
}
