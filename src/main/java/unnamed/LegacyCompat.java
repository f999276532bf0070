/*
 * Holds a process-wide set whose members drop out once nothing else references them, plus two
 * deprecated interfaces extending the connection callback and failure listener types.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class LegacyCompat
{
    public static final Set weakSet;
    
    static {
        weakSet = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
    }
    
    @Deprecated
    public interface LegacyLifecycle extends ConnectionCallbacks
    {
    }
    
    @Deprecated
    public interface LegacyOwner extends ConnectionFailedListener
    {
    }
}
