package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.Comparator;

/**
 * Orders proposals as the catalog does: by their position in it, then by name.
 */
public final class ProposalSortComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        Proposal a = (Proposal) first;
        Proposal b = (Proposal) second;
        if (a.position != b.position) return a.position < b.position ? -1 : 1;
        String nameA = a.name != null ? a.name : "";
        String nameB = b.name != null ? b.name : "";
        return nameA.compareToIgnoreCase(nameB);
    }
}
