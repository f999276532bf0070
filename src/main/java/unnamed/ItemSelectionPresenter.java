package unnamed;

import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The item selection screen's presenter: made once per screen, it loads the root categories through
 * the core and SessionListUpdater puts them, as tasks, in the screen's list.
 */
public final class ItemSelectionPresenter {
    public final SelectionView fragment;
    public final CoreWrapper core;

    public ItemSelectionPresenter(SelectionView fragment, CoreWrapper core) {
        this.fragment = fragment;
        this.core = core;
        core.getRootCategories((Function1) new SessionListUpdater(this, new ArrayList()));
    }
}
