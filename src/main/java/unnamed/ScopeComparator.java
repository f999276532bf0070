/*
 * Orders Google API Scope objects by their scope URI strings, using String.compareTo. Passing
 * anything other than a Scope fails the cast.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope other = (Scope) obj2;
        return scope.getScopeUri().compareTo(other.getScopeUri());
    }
}
