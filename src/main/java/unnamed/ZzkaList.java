/*
 * List contract for zzka items with append, raw element access, a list view and copy.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzka;

import java.util.List;

public interface ZzkaList extends List{
    void appendItem(zzka value);

    Object getRaw(int position);

    List asList();

    ZzkaList copy();
}
