/*
 * Inflates the top bar layout once, looks up its child views by id, and wires their clicks to the
 * TopBarView callback. Each constructor registers the view as a listener on its own
 * InOutModelRepo; onFinishInflate inflates the layout and notifies that repo with this view as the
 * ViewFinder, and onResult assigns the child fields and click handlers. build runs the constructor
 * and onFinishInflate in that order, and configure uses the child fields right after build
 * returns.
 */
package me.melnedor.base.ui.commonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class TopBarView_ extends TopBarView implements ViewFinder, OnResultListener {

    /**
     * Guards against inflating twice when onFinishInflate is called by both build and the
     * framework.
     */
    public boolean inflated = false;
    public final InOutModelRepo notifier = new InOutModelRepo();

    public TopBarView_(Context context) {
        super(context);
        // register this view with its own notifier, then restore the previous one
        InOutModelRepo previous = InOutModelRepo.instance;
        // addListener is static, so instance points at this view's notifier only for that call,
        // and the shared previous value is then put back.
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public TopBarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public TopBarView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    /**
     * Used for views created in code; instances inflated from XML get onFinishInflate from the
     * framework instead.
     */
    public static TopBarView build(Context context) {
        TopBarView_ instance = new TopBarView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Attaches the layout's children under this view before the listeners receive this
            // view to look them up.
            inflate(getContext(), R.layout.view_common_topbar, this);
            notifier.notifyListeners(this);
        }
        // The super call runs on every invocation, including repeat ones.
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        // IDs come from the inflated layout; searchButton is found under R.id.searchView and
        // notificationButton under R.id.notificationsButton.
        leftButton = finder.findView(R.id.leftButton);
        searchButton = finder.findView(R.id.searchView);
        titleButton = finder.findView(R.id.titleButton);
        logo = finder.findView(R.id.logo);
        title = finder.findView(R.id.title);
        notificationButton = finder.findView(R.id.notificationsButton);

        // Each child is null-checked, so a layout missing one leaves that field null and its click
        // unwired.
        if (leftButton != null) {
            leftButton.setOnClickListener(v -> {
                // Clicks are ignored when no callback is set, its referent has been collected, or
                // the button is not VISIBLE (INVISIBLE or GONE).
                if (callback == null || callback.get() == null || v.getVisibility() != VISIBLE) return;
                callback.get().onBackClick();
            });
        }

        if (searchButton != null) {
            searchButton.setOnClickListener((v) -> {
                if (callback == null || callback.get() == null || v.getVisibility() != VISIBLE) return;
                callback.get().onActionClick();
            });
        }

        if (notificationButton != null) {
            // Shares onActionClick with searchButton, so the callback cannot tell the two apart.
            notificationButton.setOnClickListener(v -> {
                if (callback == null || callback.get() == null || v.getVisibility() != VISIBLE) return;
                callback.get().onActionClick();
            });
        }
        if (titleButton != null) {
            titleButton.setOnClickListener(v -> {
                if (callback == null || callback.get() == null || v.getVisibility() != VISIBLE) return;
                callback.get().onTitleClick();
            });
        }
        // Runs after notificationButton is bound, so the badge starts hidden with a count of zero.
        setBadgeCount(0);
    }

    @Override
    public final <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
