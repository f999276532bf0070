package unnamed;

/**
 * Whether the home screen is the one shown (the home sets it when its view is created).
 */
public final class NavigationState {
    public static boolean homeShown;

    private NavigationState() {
    }

    public static void setHomeShown(boolean shown) {
        homeShown = shown;
    }
}
