package unnamed;

/**
 * The fragment component's entry point that injects the zone shops screen (HiltDialogFragment).
 */
public interface EventInjector {
    void onResult(Event event);
}
