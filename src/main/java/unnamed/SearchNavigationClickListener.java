/*
 * Handles a click on the search view's navigation control by closing the search view with an
 * animation, unless it is already hidden or hiding. With a search bar attached, the helper's
 * c(false) animator is used; otherwise its g(false) animator is used. In both branches, the helper
 * view's b() runs first when its c() returns true. Accessibility modality is switched off once the
 * animator has started.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.b_2;
import com.google.android.material.search.d;
import com.google.android.material.search.e;

public final class SearchNavigationClickListener implements View.OnClickListener {
    public final SearchView searchView;

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        SearchView.TransitionState transitionState = searchView.N;
        // Ignoring the hidden and hiding states keeps a repeated click from starting a second hide
        // animation on top of one already running.
        if (!transitionState.equals(SearchView.TransitionState.HIDDEN) && !transitionState.equals(SearchView.TransitionState.HIDING)) {
            e animationHelper = searchView.D;
            SearchBar searchBar = animationHelper.m;
            SearchView helperSearchView = animationHelper.a;
            if (searchBar != null) {
                if (helperSearchView.c()) {
                    helperSearchView.b();
                }
                AnimatorSet hideAnimator = animationHelper.c(false);
                // Each branch attaches its own listener type to the animator, passing the same
                // helper to it.
                hideAnimator.addListener(new b_2(animationHelper));
                hideAnimator.start();
            } else {
                if (helperSearchView.c()) {
                    helperSearchView.b();
                }
                AnimatorSet hideAnimator = animationHelper.g(false);
                hideAnimator.addListener(new d(animationHelper));
                hideAnimator.start();
            }
            // This runs right after start(), not when the animation ends, so accessibility
            // modality is released while the transition is still playing.
            searchView.setModalForAccessibility(false);
        }
    }

    public SearchNavigationClickListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
