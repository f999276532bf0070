/*
 * Methods to register and unregister a Consumer of NetworkFlags values.
 */
package unnamed;

public interface MultiWindowModeProvider {
    void addOnMultiWindowModeChangedListener(androidx.core.util.Consumer<NetworkFlags> listener);

    void removeOnMultiWindowModeChangedListener(androidx.core.util.Consumer<NetworkFlags> listener);
}
