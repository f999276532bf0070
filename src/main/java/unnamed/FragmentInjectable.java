package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The play centre below its Hilt layer (HiltFragment2): hands out the fragment's component and
 * leaves the one-time injection to that layer.
 */
public abstract class FragmentInjectable extends PlayCenterScreen implements GeneratedComponent {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public abstract void injectIfNecessary();
}
