/*
 * Relays a chip's checked-state change in two steps: first to the chip's internal listener, whose
 * state manager records the check or uncheck and notifies its own listener only when that call
 * reports a change, then to the user listener stored on the chip.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        CheckableItem.OnCheckedChangeListener<Chip> listener = chip.o;
        if (listener != null) {
            ChipCheckedStateManager provider = ((CheckedChangeForwarder) (Object) listener).manager;
            boolean changed = isChecked ? provider.check(chip) :
                    provider.uncheck(chip, provider.selectionRequired);
            if (changed) {
                provider.notifyListener();
            }
        }

        // The user listener runs after the manager update, so it sees the group state already
        // adjusted.
        CompoundButton.OnCheckedChangeListener userOnCheckedChangeListener = chip.n;
        if (userOnCheckedChangeListener != null) {
            userOnCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
