/*
 * Hides the search EditText of a ZoneMapFragment or ShopsFragment, and closes the soft keyboard
 * for its window, when the field loses focus while empty. The owning fragment supplies the context
 * used to reach the InputMethodManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {
    public final BaseFragment owner;
    public final EditText searchInput;

    public SearchFocusListener2(ZoneMapFragment zoneMapFragment) {
        this.owner = zoneMapFragment;
        this.searchInput = zoneMapFragment.searchInput;
    }

    public SearchFocusListener2(ShopsFragment shopsFragment) {
        this.owner = shopsFragment;
        this.searchInput = shopsFragment.searchEditText;
    }

    @Override
    public final void onFocusChange(
            View view,
            boolean z) {
        // Losing focus with any text leaves the field shown, and a null field does nothing.
        if (!z && this.searchInput != null && this.searchInput.getText().length() == 0) {
            this.searchInput.setVisibility(View.GONE);
            ((InputMethodManager) this.owner.getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        }
    }
}
