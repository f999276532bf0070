package unnamed;

/** The owner an IntentContext is made for; IntentContext keeps it and calls none of its members. */
public class ew4 {
}
