package unnamed;

import android.content.Context;

/**
 * Injection layer of the profile card screen: the core is injected once, on the first attach.
 */
public abstract class ProfileScreenFragment extends ProfileFragmentBase {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((ProfileQrFragmentInjector) generatedComponent()).injectProfileQrFragment((ProfileQrFragment) this);
        }
    }
}
