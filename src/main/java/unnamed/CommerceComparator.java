package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders shops by name as the user's language sorts them (accents and case aside).
 */
public final class CommerceComparator implements Comparator<Commerce> {
    public final Collator collator = Collator.getInstance();

    public CommerceComparator() {
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public final int compare(Commerce first, Commerce second) {
        return collator.compare(first.name != null ? first.name : "", second.name != null ? second.name : "");
    }
}
