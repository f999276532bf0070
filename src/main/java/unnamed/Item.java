package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;

/** Datatransport's LogRequest under the name a Batch (its BatchedLogRequest) lists. */
public abstract class Item extends LogRequest {
}
