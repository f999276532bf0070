package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synnapps.carouselview.CarouselView;

import java.util.ArrayList;
import java.util.HashMap;

import me.melnedor.base.ui.screens.main.MainViewModel;

/**
 * The root view is held here so findViewById can resolve ids against it; the view fields are bound
 * in onResult and all cleared in onDestroyView.
 */
public final class HomeFragment extends BaseHomeFragment implements ViewFinder, OnResultListener {
    public View rootView;
    public static final int INITIAL_STATE = 0;
    public final InOutModelRepo observerHelper = new InOutModelRepo();

    public HomeFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static helper slot points at this fragment's helper only while the listener is added
        // and super.onCreate runs. The previous value is put back afterwards so other holders see
        // it unchanged.
        InOutModelRepo previousInstance = InOutModelRepo.instance;
        InOutModelRepo.instance = this.observerHelper;
        InOutModelRepo.addListener(this);
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previousInstance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class wins. Only when it returns null is screen_home
        // inflated, unattached, since the fragment manager adds the returned view itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(com.rd.sonae.zubiarte.R.layout.screen_home, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Every view bound in onResult is dropped here, so a fragment kept without its view (for
        // example on the back stack) does not hold the old hierarchy. A field added to onResult
        // needs a matching line here.
        this.rootView = null;
        this.refreshLayout = null;
        this.appHeaderImage = null;
        this.weatherDataLayout = null;
        this.weatherUserName = null;
        this.weatherLocation = null;
        this.weatherTemperature = null;
        this.servicesSectionText = null;
        this.shopSectionText = null;
        this.eventsText = null;
        this.cinemaText = null;
        this.newsText = null;
        this.discountVipText = null;
        this.weatherUserNameBackground = null;
        this.servicesRecycler = null;
        this.cinemaRecycler = null;
        this.eventsRecycler = null;
        this.secondaryRecycler = null;
        this.extraRecycler = null;
        this.cinemaSection = null;
        this.eventsView = null;
        this.discountVipView = null;
        this.newsView = null;
        this.shortCutsLayout = null;
        this.buttonsLayout = null;
        this.leisureButton = null;
        this.restaurantsButton = null;
        this.shopsButton = null;
        this.servicesHomeView = null;
        this.shopsHomeView = null;
        this.carousel = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has set rootView, so the lookups made through this fragment
        // in onResult resolve against the new hierarchy.
        this.observerHelper.notifyListeners(this);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    /**
     * Any lookup may come back null when the layout lacks that id. Listeners are attached only to
     * views that were found.
     */
    @Override
    public final void onResult(ViewFinder viewFinder) {
        this.refreshLayout = ((SwipeRefreshLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.swipeRefreshLayout));
        this.appHeaderImage = ((ImageView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.appHeaderImage));
        this.weatherDataLayout = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.weatherData));
        this.weatherUserName = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataUserName));
        this.weatherLocation = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataLocation));
        this.weatherTemperature = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataTemperature));
        this.servicesSectionText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.servicesSectionHome));
        this.shopSectionText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.shopSectionHome));
        this.eventsText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.tvEventsHome));
        this.cinemaText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.tvCinemaHome));
        this.newsText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.tvNewsHome));
        this.discountVipText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.tvDiscountVipHome));
        this.weatherUserNameBackground = ((ImageView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataUserNameBackground));
        this.servicesRecycler = ((RecyclerView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewServicesVipHome));
        this.cinemaRecycler = ((RecyclerView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewCinemaHome));
        this.eventsRecycler = ((RecyclerView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewEventsHome));
        this.secondaryRecycler = ((RecyclerView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewDiscountVipHome));
        this.extraRecycler = ((RecyclerView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewNewsHome));
        this.cinemaSection = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewCinema));
        this.eventsView = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewEvents));
        this.discountVipView = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewDiscountVip));
        this.newsView = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewNews));
        this.shortCutsLayout = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.linearShortCuts));
        this.buttonsLayout = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.linearButtonsHome));
        this.leisureButton = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.leisureButton));
        this.restaurantsButton = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.restaurantsButton));
        this.shopsButton = ((RelativeLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.shopsButton));
        this.servicesHomeView = viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewServicesHome);
        this.shopsHomeView = viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.viewShopsHome);
        LinearLayout servicesTitleLayout = ((LinearLayout) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.servicesTitleLayout));
        TextView shopsText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.shopsText));
        TextView restaurantsText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.restaurantsText));
        TextView leisureText = ((TextView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.leisureText));
        this.carousel = ((CarouselView) viewFinder.findViewById(com.rd.sonae.zubiarte.R.id.proposalInfiniteCycleViewPager));
        if (this.servicesSectionText != null) {
            this.servicesSectionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeFragment.this.openServices();
                }
            });
        }
        if (this.shopSectionText != null) {
            this.shopSectionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Highlights the shops tab over the services tab, then opens the shop list.
                    HomeFragment fragment = HomeFragment.this;
                    // Text size unit 2 is sp.
                    fragment.shopsHomeView.setVisibility(View.VISIBLE);
                    fragment.shopSectionText.setTextColor(fragment.requireActivity().getResources()
                            .getColor(com.rd.sonae.zubiarte.R.color.shadowSelected));
                    fragment.shopSectionText.setTextSize(2, 20.0F);
                    fragment.servicesSectionText.setTextColor(fragment.requireActivity().getResources()
                            .getColor(com.rd.sonae.zubiarte.R.color.shadow));
                    fragment.servicesSectionText.setTextSize(2, 18.0F);
                    fragment.servicesHomeView.setVisibility(View.GONE);
                    FragmentNavigator.showShops(fragment.requireActivity(), null, null);
                }
            });
        }
        if (this.leisureButton != null) {
            this.leisureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Category ids are integer resources, widened to long for the navigator.
                    FragmentNavigator.showShops(HomeFragment.this.requireActivity(),
                            ((long) HomeFragment.this.getResources()
                                    .getInteger(com.rd.sonae.zubiarte.R.integer.categories_leisure)), null);
                }
            });
        }
        if (this.restaurantsButton != null) {
            this.restaurantsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentNavigator.showShops(HomeFragment.this.requireActivity(),
                            ((long) HomeFragment.this.getResources()
                                    .getInteger(com.rd.sonae.zubiarte.R.integer.categories_restaurants)), null);
                }
            });
        }
        if (this.shopsButton != null) {
            this.shopsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // No category is passed, unlike the leisure and restaurant buttons.
                    FragmentNavigator.showShops(HomeFragment.this.requireActivity(), null, null);
                }
            });
        }
        if (this.discountVipText != null) {
            this.discountVipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeFragment fragment = HomeFragment.this;
                    FragmentNavigator.showPromotions(fragment.getActivity(), null,
                            ((long) fragment.getResources().getInteger(com.rd.sonae.zubiarte.R.integer.categories_VIP)),
                            null, "FRAGMENT_TAG_VIP", null);
                }
            });
        }
        if (this.newsText != null) {
            this.newsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HomeFragment fragment = HomeFragment.this;
                    // A value of zero or below counts as no news category. The promotions list
                    // then opens without a category under the home tag, not the news tag.
                    if (fragment.getResources().getInteger(com.rd.sonae.zubiarte.R.integer.categories_novedades) <= 0) {
                        FragmentNavigator.showPromotions(fragment.getActivity(), null, null, null, "FRAGMENT_TAG_HOME", null);
                    } else {
                        FragmentNavigator.showPromotions(fragment.getActivity(), null,
                                ((long) fragment.getResources()
                                        .getInteger(com.rd.sonae.zubiarte.R.integer.categories_novedades)),
                                null, "FRAGMENT_TAG_NEWS", null);
                    }
                }
            });
        }
        if (this.cinemaText != null) {
            this.cinemaText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentNavigator.showPromotions(HomeFragment.this.getActivity(), null, null, null, "FRAGMENT_TAG_CINEMA", null);
                }
            });
        }
        if (this.eventsText != null) {
            this.eventsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FragmentNavigator.showPromotions(HomeFragment.this.getActivity(), null, null, null, "FRAGMENT_TAG_EVENTS", null);
                }
            });
        }
        // The proposal list and its rows are rebuilt on every bind, so nothing carries over from a
        // previous view.
        this.proposals = new ArrayList<>();
        this.proposalRows = this.createProposalRows();
        // The main shell's view model lives with the activity; HomeFragment is no Hilt fragment, so the factory is the activity's.
        ViewModelStore viewModelStore = requireActivity().getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity().getDefaultViewModelProviderFactory();
        MainViewModel viewModel = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(MainViewModel.class);
        // Unread count changes are delivered only while this fragment's lifecycle is active.
        viewModel.unreadCount.observe(this, new UnreadCountObserver(this));
    }
}
