package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SearchFocusListener2 implements View.OnFocusChangeListener {
    public final ZoneMapFragment owner;

    public SearchFocusListener2(ZoneMapFragment zoneMapFragment) {
        this.owner = zoneMapFragment;
    }

    @Override
    public final void onFocusChange(
            View view,
            boolean z) {
        // Runs only when focus is lost and the field is empty. A field that still holds text stays
        // visible with its keyboard state unchanged.
        if (!z && this.owner.searchInput != null && this.owner.searchInput.getText().length() == 0) {
            this.owner.searchInput.setVisibility(View.GONE);
            ((InputMethodManager) this.owner.getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.owner.searchInput.getWindowToken(), 0);
        }
    }
}
