package unnamed;

/** Base of the ScreenEventListener view callbacks; it adds no callback of its own. */
public interface BaseView {
}
