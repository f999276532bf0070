package unnamed;

/**
 * The play centre below its Hilt layer (HiltFragment2), which injects it once.
 */
public abstract class FragmentInjectable extends PlayCenterScreen {
    public abstract void injectIfNecessary();
}
