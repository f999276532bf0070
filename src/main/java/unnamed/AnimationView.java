package unnamed;

/** A view whose controller a ShowAnimationListener marks shown. */
public class AnimationView {
    public Controller controller;

    /** Keeps whether the view is shown. */
    public static class Controller {
        public boolean shown;

        public void setShown(boolean shown) {
            this.shown = shown;
        }
    }
}
