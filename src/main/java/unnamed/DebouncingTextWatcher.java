/*
 * Restarts a short delay on every edit, so the owner's filterTask runs once, 20 ms after typing
 * pauses, rather than once per keystroke.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class DebouncingTextWatcher implements TextWatcher
{
    public final CommerceCampaignListFragment owner;
    
    public DebouncingTextWatcher(final CommerceCampaignListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        // Removing the pending run first is what makes this a debounce; without it, each keystroke
        // would queue its own filter pass.
        this.owner.handler.removeCallbacks(this.owner.filterTask);
        this.owner.handler.postDelayed(this.owner.filterTask, 20L);
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
    }
}
