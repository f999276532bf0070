/*
 * Handler whose onResult ignores the provider it receives.
 */
package unnamed;

public final class NoOpListener implements LazyProvider.Handler {
    @Override
    public final void onResult(DeferredProvider provider) {
    }
}
