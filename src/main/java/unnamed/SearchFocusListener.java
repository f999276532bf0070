package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The promotions screen's search box, left empty: it hides and takes the keyboard with it.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final PromotionsFragment owner;

    public SearchFocusListener(PromotionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && owner.searchInput != null && owner.searchInput.getText().length() == 0) {
            owner.searchInput.setVisibility(View.GONE);
            Context context = owner.getActivityContext();
            if (context != null) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(owner.searchInput.getWindowToken(), 0);
            }
        }
    }
}
