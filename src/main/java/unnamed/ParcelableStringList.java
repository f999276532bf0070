package unnamed;

import java.util.List;

/** A name with a list of strings, read from a safe parcel (ParcelableStringListCreator). */
public final class ParcelableStringList {
    public final String name;
    public final List<String> values;

    public ParcelableStringList(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }
}
