/*
 * Builds a new AssetPackController on every get call by taking one object from each of three
 * providers and casting each to the controller's parameter type. A provider that hands back an
 * object of the wrong type fails there with a ClassCastException.
 */
package unnamed;

public final class AssetPackManagerFactory implements InstanceProvider {
    
    public final InstanceProvider packsProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider executorProvider;
    
    @Override
    public Object get() {
        Object packs = packsProvider.get();
        Object store = storeProvider.get();
        final TaskExecutor executor = (TaskExecutor) executorProvider.get();
        return new AssetPackController((com.google.android.play.core.assetpacks.c_2) packs, (AssetPackStore) store, executor);
    }
    
    public AssetPackManagerFactory(InstanceProvider packsProvider, InstanceProvider storeProvider, InstanceProvider executorProvider) {
        this.packsProvider = packsProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }
}
