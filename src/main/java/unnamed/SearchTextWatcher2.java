package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The shops screen's search box: the list shows the shops matching what is typed.
 */
public final class SearchTextWatcher2 implements TextWatcher {
    public final ShopsFragment owner;

    public SearchTextWatcher2(ShopsFragment owner) {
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
        owner.filterShops(s.toString());
    }
}
