/*
 * Provider that builds a new b_2 from nine injected providers on each get call. Six of them are
 * called at once, and their results are cast to the types the b_2 constructor takes. The executor,
 * apk-store and slice-cache providers are wrapped by LazyProviders.lazy and passed on instead of
 * being called.
 */
package unnamed;

import android.content.Context;

public final class AssetPackServiceFactory implements InstanceProvider {
  public final InstanceProvider contextProvider;
  public final InstanceProvider storageProvider;
  public final InstanceProvider fileStoreProvider;
  public final InstanceProvider executorProvider;
  public final InstanceProvider verifierProvider;
  public final InstanceProvider extractorProvider;
  public final InstanceProvider apkStoreProvider;
  public final InstanceProvider sliceCacheProvider;
  public final InstanceProvider serviceProvider;

  /**
   * The context and executor parameters are typed more narrowly than their fields, and get relies
   * on the context one being a ContextInstanceProvider.
   */
  public AssetPackServiceFactory(
      ContextInstanceProvider contextProvider,
      InstanceProvider storageProvider,
      InstanceProvider fileStoreProvider,
      CachedProvider executorProvider,
      InstanceProvider verifierProvider,
      InstanceProvider extractorProvider,
      InstanceProvider apkStoreProvider,
      InstanceProvider sliceCacheProvider,
      InstanceProvider serviceProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.executorProvider = executorProvider;
    this.verifierProvider = verifierProvider;
    this.extractorProvider = extractorProvider;
    this.apkStoreProvider = apkStoreProvider;
    this.sliceCacheProvider = sliceCacheProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    // This cast holds because the constructor only accepts a ContextInstanceProvider here, and the
    // Context comes from getContext rather than get.
    Context context = ((ContextInstanceProvider) contextProvider).getContext();
    // The cast on each get result throws ClassCastException if a provider returns any other type.
    return new com.google.android.play.core.assetpacks.b_2(
        context,
        (com.google.android.play.core.assetpacks.j) storageProvider.get(),
        (com.google.android.play.core.assetpacks.h) fileStoreProvider.get(),
        LazyProviders.lazy(executorProvider),
        (PackVerifier) verifierProvider.get(),
        (PackExtractor) extractorProvider.get(),
        LazyProviders.lazy(apkStoreProvider),
        LazyProviders.lazy(sliceCacheProvider),
        (AssetPackServiceClient) serviceProvider.get());
  }
}
