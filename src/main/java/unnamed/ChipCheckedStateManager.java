/*
 * Tracks which chip ids are checked and keeps each chip's own checked flag in step with that set.
 * check and uncheck are the paths by which ids enter and leave checkedIds. In single selection,
 * check first unchecks the current id, so the set holds at most one id as long as ids arrive only
 * through check. getCheckedChipIds reports the set in the view group's child order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipCheckedStateManager<T extends CheckableChip<T>> {
    public final HashMap chipsById = new HashMap<>();
    public final HashSet checkedIds = new HashSet<>();
    public SelectionListener listener;
    public boolean singleSelection;
    public boolean selectionRequired;

    public interface SelectionListener {
    }

    /**
     * Returns false for an already checked id and changes nothing. Otherwise it looks up the chip
     * under getFirstCheckedId, which is -1 outside single selection, so no chip is unchecked
     * unless one is mapped under -1.
     */
    public final boolean check(CheckableChip<T> chip) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        CheckableChip previous = (CheckableChip) this.chipsById.get(Integer.valueOf(getFirstCheckedId()));
        if (previous != null) {
            // keepLastChecked is false here, so the old chip is released even when it is the only
            // checked one.
            uncheck(previous, false);
        }
        boolean add = hashSet.add(Integer.valueOf(id));
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    public final ArrayList getCheckedChipIds(ViewGroup viewGroup) {
        // Iterates children rather than the set so the result follows layout order: children 5, 3,
        // 9 with 9 and 5 checked yield [5, 9].
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof CheckableChip) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public final void notifyListener() {
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            new HashSet(this.checkedIds);
            ChipGroup chipGroup = ((ChipGroup$a) selectionListener).this$0;
            ChipGroup.d checkedListener = chipGroup.h;
            if (checkedListener != null) {
                chipGroup.m.getCheckedChipIds(chipGroup);
                ChipGroup ownerGroup = ((ChipGroup$b) checkedListener).this$0;
                if (ownerGroup.m.singleSelection) {
                    ownerGroup.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    public final boolean uncheck(CheckableChip<T> chip, boolean keepLastChecked) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // With keepLastChecked, the sole checked id is never dropped, so one chip stays selected.
        // The chip is set checked again and the call reports false.
        if (keepLastChecked && hashSet.size() == 1 && hashSet.contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = hashSet.remove(Integer.valueOf(id));
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }

    public final int getFirstCheckedId() {
        HashSet hashSet = this.checkedIds;
        // Returns -1 unless single selection is on and some id is checked.
        if (this.singleSelection && !hashSet.isEmpty()) {
            return ((Integer) hashSet.iterator().next()).intValue();
        }
        return -1;
    }
}
