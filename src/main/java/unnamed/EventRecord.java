package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

/**
 * The transport runtime's EventInternal, by the name the merged tasks use.
 */
public abstract class EventRecord extends EventInternal {
}
