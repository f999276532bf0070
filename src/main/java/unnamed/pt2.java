package unnamed;

/** The listener an IntentContext keeps; it calls none of its members. */
public interface pt2 {
}
