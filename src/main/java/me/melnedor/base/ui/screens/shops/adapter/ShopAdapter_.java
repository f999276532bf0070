/*
 * Inflates cell_shop into a ShopAdapter and wires its controls. Each constructor registers the
 * cell with InOutModelRepo while the cell's own injector is current, then restores the previous
 * instance. onFinishInflate inflates once and calls injector.notifyListeners, and onResult looks
 * up every view field by id and attaches click handlers. Taps are reported through
 * notifyItemAction with one code per control: header 1, news 2, web 3, map 4, WhatsApp 5, phone 6,
 * email 7. The expand button instead toggles the details panel within the cell.
 */
package me.melnedor.base.ui.screens.shops.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ShopAdapter_ extends ShopAdapter implements ViewFinder, OnResultListener  {

    public final InOutModelRepo injector = new InOutModelRepo();
    /**
     * Set on the first inflation, so later onFinishInflate calls do not add the layout a second
     * time.
     */
    public boolean inflated = false;

    /**
     * Cells made in code get no framework onFinishInflate, so build calls it before returning; the
     * result is typed as ShopAdapter.
     */
    public static ShopAdapter build(Context context) {
        ShopAdapter_ instance = new ShopAdapter_(context);
        instance.onFinishInflate();
        return instance;
    }

    public ShopAdapter_(Context context) {
        super(context);
        // Registration happens after super returns, while the static instance points at this
        // cell's injector, and the previous instance is put back right after.
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    @Override
    final public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.cell_shop, this);
            // Runs after inflation, so the lookups in onResult find the new children.
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        expandButton = finder.findView(R.id.expandClick);
        nameText = finder.findView(R.id.name);
        addressText = finder.findView(R.id.address);
        phoneText = finder.findView(R.id.phone);
        emailText = finder.findView(R.id.email);
        newsTitle = finder.findView(R.id.newsTitle);
        webTitle = finder.findView(R.id.webTitle);
        mapTitle = finder.findView(R.id.mapTitle);
        whatsappTitle = finder.findView(R.id.whatsappTitle);
        infoContainer = finder.findView(R.id.infoDataShop);
        iconsContainer = finder.findView(R.id.containerIcons);
        newsContainer = finder.findView(R.id.news);
        webContainer = finder.findView(R.id.web);
        mapContainer = finder.findView(R.id.map);
        whatsappContainer = finder.findView(R.id.whatsapp);
        storeImage = finder.findView(R.id.storeImage);
        contentPanel = finder.findView(R.id.contentPanel);
        categoriesView = finder.findView(R.id.categoriesView);

        // The header has no field of its own; it is looked up only for the click handler attached
        // at the end.
        View headerView = finder.findView(R.id.header);
        View expandView = expandButton;
        // Each handler is attached only when its view was found, so a layout that lacks an id
        // loses that action.
        if (expandView != null) {
            expandView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Toggle the details panel
                    ShopAdapter adapter = ShopAdapter_.this;
                    // Both directions animate, unlike the collapse in ShopAdapter.bind, which is
                    // not animated.
                    if (adapter.contentPanel.isExpanded()) {
                        adapter.contentPanel.setExpanded(false, true);
                    } else {
                        adapter.contentPanel.setExpanded(true, true);
                    }
                }
            });
        }
        View phoneView = phoneText;
        if (phoneView != null) {
            phoneView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(6);
                }
            });
        }
        View emailView = emailText;
        if (emailView != null) {
            emailView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(7);
                }
            });
        }
        // Handlers stay attached while bind hides a container, but a GONE view gets no taps, so a
        // hidden button cannot report its code.
        View newsView = newsContainer;
        if (newsView != null) {
            newsView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(2);
                }
            });
        }
        View webView = webContainer;
        if (webView != null) {
            webView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(3);
                }
            });
        }
        View mapView = mapContainer;
        if (mapView != null) {
            mapView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(4);
                }
            });
        }
        View whatsappView = whatsappContainer;
        if (whatsappView != null) {
            whatsappView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(5);
                }
            });
        }
        if (headerView != null) {
            headerView.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ShopAdapter_.this.notifyItemAction(1);
                }
            });
        }
    }

    /**
     * Used when the cell is created from XML attributes; it only registers the cell, and the
     * framework's later onFinishInflate call inflates the layout.
     */
    public ShopAdapter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    public ShopAdapter_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previousInjector;
    }

    @Override
    final public <T extends View> T findView(int viewId) {
        // The cast to T is unchecked; every field assignment in onResult relies on its id matching
        // the declared view type.
        return findViewById(viewId);
    }
}
