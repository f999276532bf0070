package unnamed;

/** A SchemeAdapter over a layering socket factory, so HostTarget counts its scheme as layered. */
@Deprecated
public class LayeredSchemeAdapter extends SchemeAdapter implements LayeredScheme {
    public LayeredSchemeAdapter(LayeredSocketFactory2 factory) {
        super(factory);
    }
}
