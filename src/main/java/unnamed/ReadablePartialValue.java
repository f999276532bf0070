/*
 * Read-only view of a partial date or time, given as indexed field types and values under a
 * Joda-Time chronology and comparable to others of its kind.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeFieldType;

public interface ReadablePartialValue extends Comparable<ReadablePartialValue> {

    Chronology getChronology();

    int getValue(int index);

    DateTimeFieldType getFieldType(int index);

    boolean isSupported(DateTimeFieldType fieldType);

    void size();

    int indexOf(DateTimeFieldType fieldType);
}
