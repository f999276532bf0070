package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The promotions screen's search box: the lists show the proposals matching what is typed.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final PromotionsFragment owner;

    public SearchTextWatcher(PromotionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        owner.filterProposals(s.toString());
    }
}
