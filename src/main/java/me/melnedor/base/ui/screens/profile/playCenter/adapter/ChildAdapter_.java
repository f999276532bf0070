/*
 * Builds ChildAdapter cells in code, following the same pattern as the menu row. Each constructor
 * registers the view on its own notifier. onFinishInflate inflates cell_child once and notifies
 * it, and onResult then looks up the avatar, name, kinship and age views. build creates a cell and
 * runs that inflation at once.
 */
package me.melnedor.base.ui.screens.profile.playCenter.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ChildAdapter_ extends ChildAdapter
        implements ViewFinder, OnResultListener {

    public boolean injected = false;
    public final InOutModelRepo viewNotifier = new InOutModelRepo();

    public ChildAdapter_(Context context) {
        super(context);
        // Swaps the shared static instance for this view's notifier only while addListener runs,
        // then restores the previous instance.
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public ChildAdapter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public ChildAdapter_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InOutModelRepo oldViewNotifier =
                InOutModelRepo.instance;
        InOutModelRepo.instance =
                this.viewNotifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = oldViewNotifier;
    }

    public static ChildAdapter build(Context context) {
        ChildAdapter_ instance = new ChildAdapter_(context);
        // A view created in code gets no framework onFinishInflate call, so it is made here;
        // otherwise the cell's views stay null and bind fails.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating cell_child a second time if onFinishInflate is called again.
        if (!injected) {
            injected = true;
            View.inflate(getContext(), R.layout.cell_child, this);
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
        // These lookups fill the fields that ChildAdapter.bind uses; an id missing from the layout
        // leaves its field null.
        this.avatarView = (ImageView) finder.internalFindViewById(
                R.id.childImage
        );
        this.fullNameView = (TextView) finder.internalFindViewById(
                R.id.childFullName
        );
        this.kinshipView = (TextView) finder.internalFindViewById(
                R.id.childKinship
        );
        this.ageView = (TextView) finder.internalFindViewById(
                R.id.childAge
        );
    }
}
