package unnamed;

import com.google.firebase.inject.Provider;

/** Firebase's Provider under the name the component providers implement. */
public interface Provider2<T> extends Provider<T> {
}
