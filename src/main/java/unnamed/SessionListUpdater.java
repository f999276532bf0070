/*
 * Callback that receives a list of categories and wraps each in a TaskState appended to a shared
 * accumulator list. It then replaces the fragment's displayed items with everything accumulated
 * and asks the fragment's list manager to refresh so the screen shows the new entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionListUpdater implements SingleArgFunction {

    public final ItemSelectionPresenter owner;

    /**
     * Accumulator passed in by the creator; it is never cleared here, so entries from earlier
     * calls stay in it.
     */
    public final ArrayList items;

    public SessionListUpdater(ItemSelectionPresenter owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        List<? extends CommerceCategory> categories = (List<? extends CommerceCategory>) o;
        ItemSelectionPresenter selectionPresenter = this.owner;

        Iterator<? extends CommerceCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            CommerceCategory category = iterator.next();
            TaskState state = new TaskState(category);
            // With two earlier entries and three new categories, items holds five entries and the
            // fragment shows all five.
            this.items.add(state);
        }

        ItemSelectionFragment fragment =
                (ItemSelectionFragment) selectionPresenter.fragment;

        List<TaskState> targetList = fragment.items;
        // Clearing before addAll makes the fragment's list an exact copy of items instead of
        // appending to what it already showed.
        targetList.clear();

        List<TaskState> addList = this.items;
        targetList.addAll(addList);

        ProposalAdapter2 subscriber =
                fragment.listManager;
        subscriber.refresh();

        // Unit is returned because the callback has no result of its own.
        return kotlin.Unit.INSTANCE;
    }

}
