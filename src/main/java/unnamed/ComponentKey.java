package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/** Datatransport's TransportContext under the name DeferredExecution loads a batch for. */
public abstract class ComponentKey extends TransportContext {
}
