/*
 * Runs the shops screen, which can show a shop list, a web map or a floor-plan pager. onCreate
 * reads the category and zone arguments and registers this fragment with its own InOutModelRepo
 * notifier. onViewCreated notifies that notifier with the fragment as the view finder. onResult
 * then looks up every child view through findView, which searches rootView, and wires listeners,
 * the map mode, the list adapter and the search handlers. onDestroyView drops all of these view
 * references so a later onResult can bind them again.
 */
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

import java.util.HashMap;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.shops.adapter.ShopAdapter_;

/**
 * Shops screen: binds the shop list, map and floor plan views once they are
 * available and wires their listeners.
 */
public final class ShopsFragment extends ShopsListBase implements ViewFinder,
        OnResultListener
{
    //________________________________________
    // region -------------- Constants and static --------------
    //________________________________________

    public static final int DEFAULT_VALUE = 0;

    // endregion
    //
    //________________________________________
    // region -------------- Variables --------------
    //________________________________________

    public View rootView;
    /**
     * This notifier is the static InOutModelRepo.instance only while onCreate runs, and
     * onViewCreated notifies it once the views exist.
     */
    public final InOutModelRepo viewBinder = new InOutModelRepo();

    // endregion
    //_________________________________________
    public ShopsFragment()
    {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Swap in this screen's notifier while registering, then restore the previous one
        InOutModelRepo prevBinder = InOutModelRepo.instance;
        InOutModelRepo.instance = viewBinder;
        InOutModelRepo.addListener(this);

        // The arguments bundle can be null when the fragment was created without arguments, and
        // then categoryId and zoneArg keep their current values.
        Bundle args = getArguments();
        if (args != null)
        {
            if (args.containsKey("categoryId"))
            {
                // The caller must store categoryId as a Long, because the cast fails with a
                // ClassCastException for any other serializable type.
                Long categoryId = (Long) args.getSerializable("categoryId");
                this.categoryId = categoryId;
            }
            if (args.containsKey("zone"))
            {
                // A non-null zoneArg makes onResult call loadShops.
                this.zoneArg = args.getString("zone");
            }
        }

        // super.onCreate is called before the previous instance is restored, so it runs while
        // viewBinder is still the static instance.
        super.onCreate(savedInstanceState);

        InOutModelRepo.instance = prevBinder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view supplied by the base class is reused, and screen_shops is inflated only when the
        // base returns null; attachToRoot is false because the fragment manager attaches the
        // returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null)
        {
            rootView = inflater.inflate(R.layout.screen_shops, container, false);
        }

        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // These references point into the destroyed hierarchy, so they are cleared after the base
        // teardown, and onResult assigns them again when a new view is created.
        super.onDestroyView();
        rootView = null;
        shopsList = null;
        mapView = null;
        shopsView = null;
        searchEditText = null;
        shopSectionText = null;
        mapSectionText = null;
        mapHelpText = null;
        currentZoneText = null;
        noContentLayout = null;
        mapWebView = null;
        mapLayout = null;
        mapButton = null;
        shopsButton = null;
        planProposalsButton = null;
        planShopsButton = null;
        alertView = null;
        floorPager = null;
        floorIndicator = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The screen's own top bar (menu, home, search) from the moment it shows; its back key goes home.
        TopBarView.configure((MainActivity) getHostActivity(), TopBarType.HOME_WITH_SEARCH, null, false, this);
        // The host activity gets this fragment as its back handler.
        FragmentNavigator.registerBackHandler(getHostActivity(), this);
        // This must follow onCreateView, because findView resolves ids against rootView and
        // returns null while rootView is unset.
        viewBinder.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder scope)
    {
        // Each lookup goes through scope.findView, and an id that the layout does not contain
        // yields null.
        shopsList = scope.findView(R.id.view_shops);
        mapView = scope.findView(R.id.viewMap);
        shopsView = scope.findView(R.id.viewShops);
        searchEditText = scope.findView(R.id.searchEditText);
        shopSectionText = scope.findView(R.id.shopSection);
        mapSectionText = scope.findView(R.id.mapSection);
        mapHelpText = scope.findView(R.id.view_map_helptext);
        currentZoneText = scope.findView(R.id.plan_view_current_zone);
        TextView noContentTitle = scope.findView(R.id.titleNoContent);
        TextView noContentSubtitle = scope.findView(R.id.subTitleNoContent);
        LinearLayout linearButtons = scope.findView(R.id.linearButtons);
        noContentLayout = scope.findView(R.id.relativeNoContent);
        mapWebView = scope.findView(R.id.webViewMap);
        mapLayout = scope.findView(R.id.layoutMap);
        mapButton = scope.findView(R.id.mapButton);
        shopsButton = scope.findView(R.id.shopsButton);
        planProposalsButton = scope.findView(R.id.plan_view_proposals_button);
        planShopsButton = scope.findView(R.id.plan_view_shops_button);
        alertView = scope.findView(R.id.plan_view_alert);
        floorPager = scope.findView(R.id.plan_view_view_pager);
        floorIndicator = scope.findView(R.id.plan_view_floor_indicator);

        // Only the listener wiring checks for null. The typeface, mode and list setup further down
        // use these views without a check, so the layout must provide them.
        if (mapButton != null)
        {
            mapButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    showMap();
                }
            });
        }

        if (shopsButton != null)
        {
            shopsButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // This switches back to list mode, with the same top bar that onViewCreated
                    // sets.
                    TopBarView.configure((MainActivity) getHostActivity(), TopBarType.HOME_WITH_SEARCH, null, false, ShopsFragment.this);

                    mapView.setVisibility(View.GONE);
                    mapWebView.setVisibility(View.GONE);
                    shopsView.setVisibility(View.VISIBLE);
                    shopsList.setVisibility(View.VISIBLE);
                    mapLayout.setVisibility(View.GONE);
                    // The no-content layout shows when shopItems is null or empty; for example, 0
                    // items shows it and 3 items hide it.
                    if(shopItems != null)
                    {
                        if(shopItems.size() != 0)
                        {
                            noContentLayout.setVisibility(View.GONE);
                        }
                        else
                        {
                            noContentLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        noContentLayout.setVisibility(View.VISIBLE);
                    }

                    // With no zone selected in list mode, both zone buttons are disabled and the
                    // zone text is cleared.
                    planProposalsButton.setEnabled(false);
                    planShopsButton.setEnabled(false);
                    currentZoneText.setText("");
                }
            });
        }

        if (alertView != null)
        {
            alertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only alpha is animated, down to 0 with the default duration, so the alert
                    // stays in the layout and still receives clicks.
                    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(alertView, "alpha", 0f);
                    fadeOut.start();
                }
            });
        }

        if (planShopsButton != null)
        {
            planShopsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This flag makes onResult call loadShops when this screen's view is rebuilt
                    // after returning from the zone screen.
                    openZoneShops = true;

                    // The zone here is the fragment's zone field, the same value that the local
                    // copy below puts into the bundle.
                    String zoneName = ZoneLookup.getInstance().getZoneName(getHostActivity(), zone);

                    FragmentActivity hostActivity = getHostActivity();
                    String zone = ShopsFragment.this.zone;
                    FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();

                    Bundle bundle = new Bundle();
                    bundle.putString("zone", zone);
                    bundle.putString("zoneDescription", zoneName);

                    // The Event fragment replaces the container and the transaction goes on the
                    // back stack, so pressing back pops it and rebuilds this screen's view.
                    Fragment eventByZoneFragment = new Event();
                    eventByZoneFragment.setArguments(bundle);

                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    transaction.replace(R.id.fragmentContainer, eventByZoneFragment, "FRAGMENT_TAG_SHOPS_BYZONE");
                    transaction.addToBackStack("FRAGMENT_TAG_SHOPS");
                    transaction.commit();
                }
            });
        }

        mapSectionText.setTypeface(AppFonts.ubuntuBold);
        shopSectionText.setTypeface(AppFonts.ubuntuBold);
        mapHelpText.setTypeface(AppFonts.ubuntuRegular);
        currentZoneText.setTypeface(AppFonts.ubuntuRegular);
        planProposalsButton.setTypeface(AppFonts.ubuntuBold);
        planShopsButton.setTypeface(AppFonts.ubuntuBold);

        // Two boolean resources choose one of three modes. With map disabled, the map button is
        // hidden and the shops button widened; with the web map, a WebView is loaded; otherwise
        // the floor pager is used.
        if(!getResources().getBoolean(R.bool.modules_map))
        {
            mapButton.setVisibility(View.GONE);
            ViewGroup.LayoutParams buttonLayoutParams = shopsButton.getLayoutParams();
            buttonLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Changing width on the existing LayoutParams does not relayout by itself, so a layout
            // pass is requested.
            shopsButton.requestLayout();
        }
        else if(getResources().getBoolean(R.bool.modules_map_wearebutton))
        {
            mapWebView.getSettings().setJavaScriptEnabled(true);
            mapWebView.getSettings().setSupportZoom(true);
            mapWebView.getSettings().setAllowContentAccess(true);
            mapWebView.getSettings().setUseWideViewPort(true);
            mapWebView.getSettings().setDomStorageEnabled(true);
            mapWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // LOAD_NO_CACHE makes every load fetch the page from the network rather than from the
            // WebView cache.
            mapWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mapWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

            mapWebView.setWebChromeClient(new MapChromeClient());
            mapWebView.setWebViewClient(new CustomWebViewClient());
            mapWebView.loadUrl(getResources().getString(R.string.wear_button_link));
        }
        else
        {
            FloorPagerAdapter floorPagerAdapter = new FloorPagerAdapter(getChildFragmentManager(), getResources());

            // A non-null floorFragments map held by the fragment replaces the adapter's own cache,
            // so floor fragments from an earlier view are reused.
            HashMap<Integer, ZoneFloorFragment> floorFragments = this.floorFragments;
            if(floorFragments != null)
            {
                floorPagerAdapter.fragmentCache = floorFragments;
            }

            floorPager.setAdapter(floorPagerAdapter);
            // The initial floor is taken from an integer resource and set before the indicator is
            // attached to the pager.
            floorIndicator.setInitialNumber(getResources().getInteger(R.integer.map_initial_floor));
            floorIndicator.setViewPager(floorPager);

            planProposalsButton.setEnabled(false);
            planShopsButton.setEnabled(false);
        }

        // The adapter is built over shopItems when neither filtering nor search is on, and over
        // alternateItems otherwise. Apart from that the two branches are the same, each creating a
        // fresh ListCallback.
        if (!filterEnabled && !searchEnabled)
        {
            listCallback = new ListCallback();
            AdapterBuilder builder = AdapterFactory.create(shopItems, Commerce.class, ShopAdapter_.class);
            builder.callback = listCallback;
            builder.owner = this;
            adapter = builder.build();
        }
        else
        {
            listCallback = new ListCallback();
            AdapterBuilder builder = AdapterFactory.create(alternateItems, Commerce.class, ShopAdapter_.class);
            builder.callback = listCallback;
            builder.owner = this;
            adapter = builder.build();
        }

        LinearLayoutManager shopListManager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        shopsList.setLayoutManager(shopListManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip relayout on them.
        shopsList.setHasFixedSize(true);
        shopsList.setAdapter(adapter);

        // Both search listeners receive this fragment, through which they act on the screen.
        searchEditText.addTextChangedListener(new SearchTextWatcher2(this));
        searchEditText.setOnFocusChangeListener(new SearchFocusListener2(this));

        if (categoryId != null)
        {
            // categoryId is a Long, and comparing it with the int resource unboxes it, so the
            // comparison is numeric; for example, 5L equals an integer resource of 5. Any other
            // category leaves the section title unchanged.
            if(categoryId == getResources().getInteger(R.integer.categories_leisure))
            {
                shopSectionText.setText(R.string.home_leisure);
            }
            else if(categoryId == getResources().getInteger(R.integer.categories_restaurants))
            {
                shopSectionText.setText(R.string.upper_menu_promotions_restaurants);
            }
        }


        // Shops load here only when the user is returning from the zone screen or the fragment was
        // opened with a zone argument.
        if(openZoneShops || zoneArg != null)
        {
            loadShops();
        }
    }

    @Override
    public final <T extends View> T findView(int id)
    {
        // This returns null before onCreateView and after onDestroyView. The result is cast
        // unchecked to the caller's type, so a wrong type fails at the caller's assignment.
        View rootView = this.rootView;
        return rootView == null ? null : rootView.findViewById(id);
    }
}
