/*
 * Supplies a ViewModel factory, with creation extras defaulting to the empty instance.
 */
package unnamed;

public interface DefaultViewModelOwner {

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
