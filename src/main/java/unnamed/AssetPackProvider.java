/*
 * On each get, takes the value from the wrapped Interpolator2 provider, casts it to c_2, and wraps
 * it in a new l instance.
 */
package unnamed;

public final class AssetPackProvider implements Interpolator2 {
    public final Object provider;

    @Override
    public final Object get() {
        Object value = ((Interpolator2) this.provider).get();
        return new com.google.android.play.core.assetpacks.l((com.google.android.play.core.assetpacks.c_2) value);
    }

    public AssetPackProvider(final Object provider) {
        this.provider = provider;
    }
}
