/*
 * Wraps a call so the delegate's inner function runs between Trace.beginSection and
 * Trace.endSection; the finally block ends the section even when the call throws.
 */
package unnamed;

import android.os.Trace;

/**
 * Runs the delegate's call inside a named system trace section.
 */
public final class TracedCall implements Mapper {
  public final String sectionName;
  public final CallDelegate delegate;

  public TracedCall(String name, CallDelegate call) {
    sectionName = name;
    delegate = call;
  }

  @Override public final Object apply2(CallContext callContext) {
    String sectionName = this.sectionName;
    CallDelegate delegate = this.delegate;
    try {
      Trace.beginSection(sectionName);
      return delegate.inner.apply(callContext);
    } finally {
      Trace.endSection();
    }
  }
}
