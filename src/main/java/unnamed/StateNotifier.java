package unnamed;

/** Tells listeners when a boolean state (whether the app is in the background) changes. */
public interface StateNotifier {
    /** Told of each new value. */
    interface ValueListener {
        void onValueChanged(boolean newValue);
    }
}
