package unnamed;

public interface MultiWindowModeProvider {
    /**
     * Each change is delivered to the listener as a NetworkFlags value.
     */
    void addOnMultiWindowModeChangedListener(ValueConsumer<NetworkFlags> listener);

    void removeOnMultiWindowModeChangedListener(ValueConsumer<NetworkFlags> listener);
}
