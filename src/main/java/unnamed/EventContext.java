package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * The transport runtime's TransportContext, by the name the merged tasks use.
 */
public abstract class EventContext extends TransportContext {
}
