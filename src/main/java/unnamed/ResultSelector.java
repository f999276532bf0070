/*
 * Abstract base whose subclasses decide whether they accept a request context and which features
 * to select for it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ResultSelector extends StatusConverter {
    public ResultSelector(int i) {
        super(i);
    }

    public abstract boolean accepts(RequestContext resultCallbacks);

    public abstract Feature[] select(RequestContext resultCallbacks);
}
