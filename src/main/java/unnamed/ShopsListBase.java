package unnamed;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.rd.sonae.zubiarte.R;
import java.util.HashMap;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.shops.adapter.ShopAdapter_;

/**
 * The shops screen's views, lists and map (ShopsFragment finds the views).
 */
public abstract class ShopsListBase extends BaseFragment implements TopBarView.TopBarCallback, ItemActionListener {
    public ProposalAdapter2 adapter;
    public android.view.View alertView;
    public java.util.ArrayList alternateItems;
    public Long categoryId;
    public android.widget.TextView currentZoneText;
    public boolean filterEnabled;
    public HashMap<Integer, ZoneFloorFragment> floorFragments;
    public me.melnedor.base.ui.commonviews.NumberIndicator floorIndicator;
    public androidx.viewpager.widget.ViewPager floorPager;
    public ListCallback listCallback;
    public android.view.View mapButton;
    public android.widget.TextView mapHelpText;
    public android.view.View mapLayout;
    public android.widget.TextView mapSectionText;
    public android.view.View mapView;
    public android.webkit.WebView mapWebView;
    public android.view.View noContentLayout;
    public boolean openZoneShops;
    public android.widget.TextView planProposalsButton;
    public android.widget.TextView planShopsButton;
    public android.widget.EditText searchEditText;
    public boolean searchEnabled;
    public java.util.ArrayList shopItems;
    public android.widget.TextView shopSectionText;
    public android.view.View shopsButton;
    public androidx.recyclerview.widget.RecyclerView shopsList;
    public android.view.View shopsView;
    public String zone;
    public String zoneArg;

    /**
     * Loads the shops the screen was opened for (its zone, its category, or all) from the core the
     * app keeps, into the list; an empty result shows the no-content view.
     */
    public final void loadShops() {
        com.zenrezo.core.CoreWrapper core = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        UnaryCallback loaded = new UnaryCallback() {
            @Override
            public Object invoke(Object items) {
                if (shopItems == null) shopItems = new java.util.ArrayList();
                shopItems.clear();
                shopItems.addAll((java.util.List) items);
                java.util.Collections.sort(shopItems, new CommerceComparator());
                if (adapter != null) adapter.setItems(shopItems);
                if (noContentLayout != null) noContentLayout.setVisibility(shopItems.isEmpty() ? View.VISIBLE : View.GONE);
                return UnitValue.INSTANCE;
            }
        };
        String shopsZone = zoneArg;
        if (shopsZone != null) {
            core.getCommercesByZone(shopsZone, loaded);
        } else if (categoryId != null) {
            java.util.ArrayList<Long> categories = new java.util.ArrayList<>();
            categories.add(categoryId);
            core.getCommercesByCategories(categories, loaded);
        } else {
            core.getCommerces(loaded);
        }
    }

    /**
     * The map tab, in place of the list: the centre's web page (modules_map_wearebutton) or its
     * floor plan.
     */
    public final void showMap() {
        boolean web = getResources().getBoolean(R.bool.modules_map_wearebutton);
        shopsView.setVisibility(View.GONE);
        shopsList.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.VISIBLE);
        mapWebView.setVisibility(web ? View.VISIBLE : View.GONE);
        floorPager.setVisibility(web ? View.GONE : View.VISIBLE);
    }

    /**
     * A zone picked on the floor plan: its name shows, and so do the buttons of its shops and proposals, which stay
     * hidden until a zone is known.
     */
    public final void showZone(String code) {
        zone = code;
        currentZoneText.setText(ZoneLookup.getInstance().getZoneName(getActivity(), code));
        for (TextView button : new TextView[]{planProposalsButton, planShopsButton}) {
            button.setVisibility(View.VISIBLE);
            button.setEnabled(true);
        }
    }

    /** The directory fills its list when it opens (ShopsFragment itself loads it only for a zone). */
    @Override
    public void onStart() {
        super.onStart();
        if (shopItems == null && adapter != null) loadShops();
    }

    /**
     * Shows the shops whose name contains the text (accents and case aside); empty text shows all.
     */
    public final void filterShops(String text) {
        if (shopItems == null || adapter == null) return;
        String wanted = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
        if (wanted.isEmpty()) {
            adapter.setItems(shopItems);
            return;
        }
        if (alternateItems == null) alternateItems = new java.util.ArrayList();
        alternateItems.clear();
        for (Object item : shopItems) {
            String name = ((Commerce) item).name != null ? ((Commerce) item).name : "";
            String plain = java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
            if (plain.contains(wanted)) alternateItems.add(item);
        }
        adapter.setItems(alternateItems);
    }

    /** The top bar's search button shows or hides the search box. */
    @Override
    public final void onActionClick() {
        if (searchEditText != null) {
            searchEditText.setVisibility(searchEditText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onTitleClick() {
        FragmentNavigator.showHome(getActivity(), false);
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    /**
     * A shop row's actions, as in the zone map: 1 details, 2 its proposals, 3 web, 4 its zone's
     * shops, 5 WhatsApp, 6 call, 7 email; each is counted as the shop's usage feedback.
     */
    @Override
    public final void onItemAction(int action, Object obj) {
        Commerce item = (Commerce) obj;
        com.zenrezo.core.CoreWrapper core = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        String id = String.valueOf(item.id);
        switch (action) {
            case 1:
                core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_VIEW, id);
                FragmentNavigator.showShopDetails(getActivity(), item.id);
                break;
            case 2:
                FragmentNavigator.showPromotions(getActivity(), item.id, null, null, "FRAGMENT_TAG_SHOPS", item.name);
                break;
            case 3:
                core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_BROWSED, id);
                FragmentNavigator.openWebview(getActivity(), item.webUrl, null, item.name, "", false, false);
                break;
            case 4:
                FragmentNavigator.showShops(getActivity(), null, item.zoneCode);
                break;
            case 5:
                core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_WHATSAPP, id);
                IntentUtils.openWhatsapp(getActivity(), item.whatsappPhone, item.whatsappMessage);
                break;
            case 6:
                core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_CALLED, id);
                IntentUtils.callPhone(getActivity(), getContext(), core, item.phone);
                break;
            case 7:
                core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_EMAILED, id);
                IntentUtils.sendEmail(getActivity(), getString(R.string.intent_send_email_title), item.email);
                break;
            default:
                break;
        }
    }
}
