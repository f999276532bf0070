package unnamed;

/** Something that can be switched on or off. */
public interface Enableable {
    void setEnabled(boolean enabled);
}
