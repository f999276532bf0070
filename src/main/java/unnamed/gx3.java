package unnamed;

/** The listener an IntentContext is made with, kept as its pt2. */
public interface gx3 extends pt2 {
}
