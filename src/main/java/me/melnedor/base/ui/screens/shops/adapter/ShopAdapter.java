/*
 * Renders a Commerce as an expandable shop cell. bind sets fonts and the image, and shows phone
 * and email underlined. It sizes the contact row and the action-button row through weight sums,
 * takes the address from extra attributes, and builds a two-column categories grid inside a
 * collapsed panel. The view fields are assigned by ShopAdapter_ after it inflates cell_shop, so
 * they must be set before bind runs. Each bind sets every visibility it touches and restarts the
 * button-row weight sum, so a recycled cell can be rebound to another commerce.
 */
package me.melnedor.base.ui.screens.shops.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import java.util.List;

import me.melnedor.base.ui.commonviews.adapter.CategoryView_;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.AppFonts;
import unnamed.ItemSpanSizeLookup;
import unnamed.Commerce;
import unnamed.CommerceCategory;
import unnamed.ExpansionUpdateListener;
import unnamed.ImageLoader;
import unnamed.LayoutProvider;
import unnamed.ListCallback;
import unnamed.OrientationProvider;
import unnamed.ProposalAdapter2;
import unnamed.TypeRegistry;

public class ShopAdapter extends BindableLinearLayout implements LayoutProvider, OrientationProvider {

    public TextView expandButton;

    public TextView nameText;

    public TextView addressText;

    public TextView phoneText;

    public TextView emailText;

    public TextView newsTitle;

    public TextView webTitle;

    public TextView mapTitle;

    public TextView whatsappTitle;

    public LinearLayout infoContainer;

    public LinearLayout iconsContainer;

    public LinearLayout newsContainer;

    public LinearLayout webContainer;

    public LinearLayout mapContainer;

    public LinearLayout whatsappContainer;

    public ImageView storeImage;

    public ExpandableLayout contentPanel;

    public RecyclerView categoriesView;

    /**
     * Rebuilt on every bind from the commerce's categories.
     */
    public ProposalAdapter2 categoriesAdapter;
    /**
     * Created anew in each bind and given to the categories TypeRegistry as its defaultAdapter.
     */
    public ListCallback itemListener;

    public ShopAdapter(Context context) {
        super(context);
    }

    public ShopAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0; ShopAdapter_ inflates cell_shop itself.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    /**
     * The cast throws ClassCastException unless the item is a Commerce.
     */
    @Override
    public final void bind(Object itemModel) {
        // Get Commerce
        Commerce commerce = (Commerce)  itemModel;

        // Assign fonts
        this.nameText.setTypeface(AppFonts.ubuntuBold);
        this.addressText.setTypeface(AppFonts.ubuntuRegular);
        this.phoneText.setTypeface(AppFonts.ubuntuRegular);
        this.emailText.setTypeface(AppFonts.ubuntuRegular);
        this.newsTitle.setTypeface(AppFonts.ubuntuRegular);
        this.webTitle.setTypeface(AppFonts.ubuntuRegular);
        this.mapTitle.setTypeface(AppFonts.ubuntuRegular);
        this.whatsappTitle.setTypeface(AppFonts.ubuntuRegular);

        /*
         * Image
         */

        ImageLoader.load(this.storeImage, commerce.imageUrl, null);

        /*
         * Data
         */

        this.nameText.setText(commerce.name);

        // Hidden first, and shown again only if an ADDRESS extra attribute is found further down.
        this.addressText.setVisibility(View.GONE);

        this.phoneText.setText(commerce.phone);
        // OR-ing the flag keeps the underline set just once, however often the cell is rebound.
        this.phoneText.setPaintFlags(this.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.phoneText.setVisibility(View.VISIBLE);

        this.emailText.setText(commerce.email);
        this.emailText.setPaintFlags(this.emailText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.emailText.setVisibility(View.VISIBLE);

        // Emptiness is judged from the TextViews, which show a null phone or email as empty text,
        // so null counts as empty.
        if (this.phoneText.getText().length() == 0 && this.emailText.getText().length() == 0) {
            this.infoContainer.setVisibility(View.GONE);
        } else {
            this.infoContainer.setVisibility(View.VISIBLE);
            // A weight sum of 2 means one field is shown and 4 means both. For example, a phone
            // with an empty email hides the email and sets 2.
            if (this.phoneText.getText().length() == 0) {
                this.phoneText.setVisibility(View.GONE);
                this.infoContainer.setWeightSum(2);
            } else if (this.emailText.getText().length() == 0) {
                this.emailText.setVisibility(View.GONE);
                this.infoContainer.setWeightSum(2);
            } else {
                this.infoContainer.setWeightSum(4);
            }
        }

        /*
         * News buttons
         */

        boolean newsEmpty = commerce.proposalsCount == 0;

        // The news step sets the row's weight sum outright, dropping any value from an earlier
        // bind, and the later steps add 2 for each visible button. Example: news and web present,
        // no WhatsApp and the map shown gives 2 + 2 + 0 + 2 = 6.
        if (newsEmpty) {
            // News button
            newsContainer.setVisibility(View.GONE);
            iconsContainer.setWeightSum(0);
        } else {
            newsContainer.setVisibility(View.VISIBLE);
            iconsContainer.setWeightSum(2);
        }

        /*
         * Web url
         */

        boolean webEmpty = commerce.webUrl == null || commerce.webUrl.length() == 0;

        if (webEmpty) {
            webContainer.setVisibility(View.GONE);
            iconsContainer.setWeightSum(iconsContainer.getWeightSum());
        } else {
            webContainer.setVisibility(View.VISIBLE);
            iconsContainer.setWeightSum(iconsContainer.getWeightSum() + 2);
        }

        /*
         * Whatsapp
         */
        boolean whatsappEmpty = commerce.whatsappPhone == null || commerce.whatsappPhone.length() == 0;
        if (whatsappEmpty) {
            whatsappContainer.setVisibility(View.GONE);
            iconsContainer.setWeightSum(iconsContainer.getWeightSum());
        } else {
            whatsappContainer.setVisibility(View.VISIBLE);
            iconsContainer.setWeightSum(iconsContainer.getWeightSum() + 2);
        }

        /*
         * Location Map
         */

        // The map button is hidden when the map module is disabled
        boolean mapEmpty = !getResources().getBoolean(R.bool.modules_map);

        if (mapEmpty) {
            mapContainer.setVisibility(View.GONE);
            iconsContainer.setWeightSum(iconsContainer.getWeightSum());
        } else {
            // Even with the map module on, the map button is hidden when modules_map_xanadu is
            // set.
            if (getResources().getBoolean(R.bool.modules_map_xanadu)) {
                mapContainer.setVisibility(View.GONE);
                iconsContainer.setWeightSum(iconsContainer.getWeightSum());
            } else {
                mapContainer.setVisibility(View.VISIBLE);
                iconsContainer.setWeightSum(iconsContainer.getWeightSum() + 2);
            }
        }

        // The whole row is hidden only when all four flags are true.
        if (newsEmpty && webEmpty && whatsappEmpty && mapEmpty) {
            iconsContainer.setVisibility(View.GONE);
        } else {
            iconsContainer.setVisibility(View.VISIBLE);
        }

        // Paint extra attributes
        List<ExtraAttribute> extraAttributes = commerce.extraAttributes;
        if (extraAttributes != null && !extraAttributes.isEmpty()) {
            // Only ADDRESS attributes are used; if several are present, the last one's value is
            // the one shown.
            for (ExtraAttribute attr : extraAttributes) {
                switch (attr.type) {
                    case ADDRESS:
                        this.addressText.setVisibility(View.VISIBLE);
                        this.addressText.setText(attr.value);
                        break;
                    default:
                        break;
                }
            }
        }

        /*
         * Categories
         */

        itemListener = new ListCallback();

        // The registry is built over commerce.categories and maps CommerceCategory items to
        // CategoryView_ cells; build returns the adapter set on the grid below.
        TypeRegistry typeRegistry = new TypeRegistry(commerce.categories);
        // Register and bind type
        typeRegistry.register(CommerceCategory.class, CategoryView_.class);

        typeRegistry.defaultAdapter = itemListener;
        typeRegistry.factory = null;
        this.categoriesAdapter = typeRegistry.build();

        // Two-column grid. The span of each item is decided by ItemSpanSizeLookup for this
        // commerce's categories.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(commerce.categories));
        this.categoriesView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout for them.
        this.categoriesView.setHasFixedSize(true);
        this.categoriesView.setAdapter(this.categoriesAdapter);

        // Collapsed without animation on each bind, so a recycled cell does not keep the expanded
        // state of its previous commerce.
        this.contentPanel.setExpanded(false, false);
        // A new listener tied to this cell replaces any earlier one.
        this.contentPanel.setOnExpansionUpdateListener(new ExpansionUpdateListener(this));
    }
}
