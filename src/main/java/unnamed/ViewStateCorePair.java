/*
 * Immutable holder for a ViewState and a CoreWrapper, both set once at construction.
 */
package unnamed;

import com.zenrezo.core.CoreWrapper;

public final class ViewStateCorePair {
    public final ViewState state;
    public final CoreWrapper core;

    public ViewStateCorePair(ViewState viewState, CoreWrapper coreWrapper) {
        this.state = viewState;
        this.core = coreWrapper;
    }
}
