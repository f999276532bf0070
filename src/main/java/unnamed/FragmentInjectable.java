package unnamed;

/**
 * The play centre below its Hilt layer (HiltFragment2), which injects it once.
 */
public abstract class FragmentInjectable extends PlayCenterScreen {
    /** The result code of the screen's requests (CallbackDispatcher reads it). */
    public static final int RESULT_CODE = 0;

    public abstract void injectIfNecessary();
}
