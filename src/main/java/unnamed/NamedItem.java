package unnamed;

/** A numbered name read from a safe parcel (NamedItemCreator). */
public final class NamedItem {
    public final int number;
    public final String name;

    public NamedItem(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
