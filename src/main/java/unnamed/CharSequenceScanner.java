/*
 * Contract for scanners that fill a DateTimeParserBucket from text and report a length.
 */
package unnamed;

import org.joda.time.format.DateTimeParserBucket;

public abstract interface CharSequenceScanner
{
  public abstract int scan(DateTimeParserBucket cursor, CharSequence buf, int mask);
  
  public abstract int getLength();
}
