/*
 * Casts untyped arguments to zzmc maps for entry handling and merging. mergeMaps copies every
 * entry of source into target, or into the map c() returns when target's e() is false, after
 * calling f() on it. It returns whichever map received the entries.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmc;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapMerger
{
    // Only an empty map gets through; any entry ends in a throw.
    public static final void visitEntries(final Object map, final Object entryMetadata) {
        final zzmc entries = (zzmc) map;
        final MapEntryMetadata metadata = (MapEntryMetadata) entryMetadata;
        if (!entries.isEmpty()) {
            final Iterator iterator = entries.entrySet().iterator();
            if (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }
    
    public static final zzmc mergeMaps(final Object target, final Object source) {
        zzmc merged = (zzmc) target;
        final AbstractMap other = (zzmc) source;
        // With an empty source, none of e(), c() or f() runs and target comes back as given.
        if (!other.isEmpty()) {
            if (!merged.e()) {
                merged = merged.c();
            }
            merged.f();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }
        return merged;
    }
}
