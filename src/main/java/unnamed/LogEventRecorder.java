/*
 * Contract for a store of log events that can be flushed and can record counts of dropped events
 * with a reason.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface LogEventRecorder {
    ProtoEvent getStore();

    void flush();

    void recordDropped(long count, LogEventDropped.Reason reason, String str);
}
