/*
 * Joda-Time printer contract: it estimates the output length, then prints either an instant with
 * chronology, offset, zone and locale to an Appendable, or a partial to a StringBuilder.
 */
package unnamed;

import org.joda.time.Chronology;
import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public interface TimePrinter {
    int estimatePrintedLength();

    void printTo(Appendable out, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException;

    void printTo(StringBuilder out, ReadablePartialValue partial, Locale locale) throws IOException;
}
