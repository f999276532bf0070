/*
 * Builds MenuView rows in code. Each constructor registers the view on its own notifier.
 * onFinishInflate inflates cell_menu_view once, then notifies that notifier so onResult can look
 * up the child views and wire the row click. Code that creates a row uses build, which runs that
 * inflation straight away.
 */
package me.melnedor.base.ui.screens.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class MenuView_ extends MenuView
        implements ViewFinder, OnResultListener {

    public boolean injected = false;
    public final InOutModelRepo viewNotifier = new InOutModelRepo();

    public MenuView_(Context context) {
        super(context);
        // The shared static instance is swapped for this view's own notifier only while the static
        // addListener runs, then put back, so other code using the shared instance sees it
        // unchanged.
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public MenuView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public MenuView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public static MenuView build(Context context) {
        MenuView_ instance = new MenuView_(context);
        // A view made in code gets no framework onFinishInflate call, so build makes it here;
        // without it the row stays empty and its view fields stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The injected flag keeps a second call from inflating the layout again and adding
        // duplicate children.
        if (!injected) {
            injected = true;
            View.inflate(getContext(), R.layout.cell_menu_view, this);
            viewNotifier.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public final void onResult(ViewFinder finder) {
        this.titleView = (TextView) finder.internalFindViewById(
                com.appsflyer.R.id.title
        );
        this.iconView = (ImageView) finder.internalFindViewById(
                R.id.iconImage
        );
        this.separatorView = finder.internalFindViewById(
                R.id.separator
        );

        // The row click sits on the background view; if the layout has none, the row gets no click
        // handler. A click reports action code 1 through notifyItemAction of the base class.
        View childView1 = finder.internalFindViewById(
                R.id.background
        );
        if (childView1 != null) {
            childView1.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // inline call to super
                    MenuView_.super.notifyItemAction(
                            1
                    );
                }
            });
        }
    }
}
