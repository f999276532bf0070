package unnamed;

/**
 * Contract for scanners reading a CharSequence with a ParseContext.
 */
public abstract interface CharSequenceScanner
{
  public abstract int scan(ParseContext cursor, CharSequence buf, int mask);
  
  public abstract int getLength();
}
