/*
 * Extends BaseView with six no-argument callbacks, one per named screen event, none with a default
 * body.
 */
package unnamed;

public interface ScreenEventListener extends BaseView {

    public abstract void onOpened ();

    public abstract void onClosed ();

    public abstract void onShown ();

    public abstract void onHidden ();

    public abstract void onRefreshed ();

    public abstract void onReset ();

}
