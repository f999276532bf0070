/*
 * Adds view wiring to ShopCategoryAdapter. Each constructor registers the view as a listener on
 * its own InOutModelRepo. The first onFinishInflate inflates view_common_category into the view
 * and notifies that repo, which reaches onResult, where nameText is looked up. build gives
 * code-created instances the same path by calling onFinishInflate itself.
 */
package me.melnedor.base.ui.screens.shops.shopdetails.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ShopCategoryAdapter_ extends ShopCategoryAdapter implements ViewFinder, OnResultListener {

    /**
     * Guards against a second onFinishInflate, for example from build and then the framework, so
     * the layout is inflated and looked up only once.
     */
    public boolean initialized = false;

    public ShopCategoryAdapter_(Context context) {
        super(context);
        // addListener is called while the shared static instance points at this view's injector,
        // then the previous instance is put back so other views find it as they left it.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    /**
     * Declared below the constructors but still initialized right after super(...) and before any
     * constructor body runs, so injector is non-null when it is swapped in.
     */
    public final InOutModelRepo injector = new InOutModelRepo();

    public static ShopCategoryAdapter build(Context context) {
        ShopCategoryAdapter_ instance = new ShopCategoryAdapter_(context);
        // A view created in code is not inflated from XML, so the framework does not call
        // onFinishInflate for it and build does so to inflate and wire it.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public final void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_common_category, this);
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    public ShopCategoryAdapter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public ShopCategoryAdapter_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }


    @Override
    public final void onResult(ViewFinder source) {

        // Reached through injector.notifyListeners(this) in onFinishInflate; source is this view,
        // so the lookup searches its freshly inflated children.
        nameText = (TextView) source.internalFindViewById(R.id.name);

    }

}
