/*
 * Inflates cell_services_view into a ServicesItemView and connects its views. Each constructor
 * registers the cell with InOutModelRepo while the cell's own injector is current, then restores
 * the previous instance. onFinishInflate inflates the layout once and calls
 * injector.notifyListeners. onResult then fills the parent's view fields by id and wires the
 * click.
 */
package me.melnedor.base.ui.screens.services.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ServicesItemView_ extends ServicesItemView implements ViewFinder, OnResultListener  {

    public final InOutModelRepo injector = new InOutModelRepo();
    /**
     * Guards inflation so the layout is added only once, even if onFinishInflate runs more than
     * once.
     */
    public boolean inflated = false;

    /**
     * Cells created in code get no onFinishInflate from the framework, so build calls it to
     * inflate and bind the views before returning.
     */
    public static ServicesItemView build(Context context) {
        ServicesItemView_ instance = new ServicesItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public ServicesItemView_(Context context) {
        super(context);
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    @Override
    final public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.cell_services_view, this);
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        // A field stays null if its id is missing from the layout, and bind would then fail on it.
        serviceText = finder.findView(R.id.serviceText);
        vipText = finder.findView(R.id.vipText);
        backgroundImage = finder.findView(R.id.backgroundImageView);
        serviceIcon = finder.findView(R.id.iconService);
        vipContainer = finder.findView(R.id.vipImageService);

        View backgroundView = finder.findView(R.id.background_services);
        // A tap anywhere on the background reports item action 2 through notifyItemAction; the
        // handler is attached only if the view was found.
        if (backgroundView != null) {
            backgroundView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ServicesItemView_.this.notifyItemAction(2);
                }
            });
        }
    }

    public ServicesItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    public ServicesItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    @Override
    final public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
