package unnamed;

/**
 * value starts at 0 with either constructor.
 */
public final class IntHolder
{
  public int value;

  // The argument is not stored.
  public IntHolder(int value)
  {
  }

  public IntHolder() {}

}
