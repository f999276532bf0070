/*
 * An action mode backed by an ActionBarContextView. The title, subtitle and custom view are read
 * from and written to that view. The mode owns a MenuBuilder created on the view's context, with
 * this object as the menu's callback. Preparing the menu, choosing an item and finishing are
 * passed on to the BaseActionMode.Callback given at construction. finish reaches
 * onDestroyActionMode at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuBuilder.Callback {
    public final Context context;

    public final ActionBarContextView contextView;

    public final BaseActionMode.Callback callback;
    /**
     * A weak reference, so the action mode does not keep a custom view alive after the context
     * view drops it. getCustomView then returns null.
     */
    public WeakReference<View> customViewRef;

    /**
     * Set by the first finish call. Later calls return early, so onDestroyActionMode is not
     * repeated.
     */
    public boolean finished;
    public final MenuBuilder menu;

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView,
                          BaseActionMode.Callback actionModeCallback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = actionModeCallback;
        // The menu is built on the context view's context, not on the context passed in, so menu
        // resources resolve against the bar's theme.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        this.menu.e = this;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Menu changes re-run onPrepareActionMode first. Only after that is the presenter held by
        // the context view told, and only if one exists.
        invalidate();
        androidx.appcompat.widget.a menuPresenter = this.contextView.d_3;
        if (menuPresenter != null) {
            menuPresenter.o();
        }
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // finished is set before the callback runs, so a callback that calls finish again returns
        // at once.
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, on the context view's context.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        MenuBuilder menuBuilder = this.menu;
        // Each invalidate hands the same menu instance back to the callback, so the callback must
        // update it in place rather than expect a fresh one.
        this.callback.onPrepareActionMode(this, menuBuilder);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.H;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved through the constructor's context, then passed to the
        // CharSequence overload.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is kept in the inherited field, so the base class can report it, and is also
        // pushed to the view.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Whether the click counts as handled is the callback's answer, returned unchanged to the
        // menu.
        return this.callback.onActionItemClicked(this, menuItem);
    }
}
