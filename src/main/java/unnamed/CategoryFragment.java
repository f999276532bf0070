/*
 * The home screen fragment. onViewCreated sets up the inbox top bar and the presenter, then waits
 * for the app configuration, whose module flags decide which sections show. reloadData asks the
 * presenter and core for the header image, VIP, cinema, featured and novelty content, and rebuilds
 * the slide menu. The highlights carousel draws its pages from highlightedProposals and records
 * view feedback. onStart refreshes the messaging token and the local user. The instance is
 * retained, so fields outlive views. onDestroyView drops the presenter, and getPresenter makes a
 * new one when next needed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ViewListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.inbox.InboxFragment;
import me.melnedor.base.ui.screens.main.MainActivity;

public class CategoryFragment extends HomeSections
        implements CategoryView, TopBarView.TopBarCallback, ItemActionListener, AnalyticsHelper.ConnectionListener {

    public static final int DEFAULT_CHECK = 0;
    public TextView alertMessageText;
    public TextView cinemaTitleText;
    public TextView emptyText;
    public ImageView logoImage;
    public TextView noveltiesTitleText;
    public TextView sectionTitleText;
    public TextView selectedTab;
    public TextView titleText;
    public TextView unselectedTab;
    /**
     * One row holder per home row. Each row has a matching adapter, data source, recycler and
     * section layout below.
     */
    public ListCallback cinemaHolder;
    public ListCallback vipHolder;
    public ListCallback noveltiesHolder;
    public ListCallback serviceHolder;
    public ListCallback otherHolder;
    public ProposalAdapter2 cinemaAdapter;
    public ProposalAdapter2 vipAdapter;
    public ProposalAdapter2 noveltiesAdapter;
    public ProposalAdapter2 serviceAdapter;
    public ProposalAdapter2 otherAdapter;
    public AppConfiguration appConfiguration;
    public CoreWrapper coreWrapper;
    /**
     * The proposals shown by the carousel. setupHeader creates it if null, so configureCarousel
     * can read its size.
     */
    public ArrayList highlightedProposals;
    public CategoryPresenter presenter;
    /**
     * Only used to be interrupted in onDestroyView.
     */
    public Thread refreshThread;
    public ProposalDataSource cinemaDataSource;
    public ProposalDataSource vipDataSource;
    public ProposalDataSource noveltiesDataSource;
    public ProposalDataSource serviceDataSource;
    public CarouselView carousel;
    public ImageView appHeaderImage;
    public RecyclerView cinemaRecycler;
    public RecyclerView vipRecycler;
    public RecyclerView noveltiesRecycler;
    public RecyclerView serviceRecycler;
    public RecyclerView otherRecycler;
    public RelativeLayout cinemaContainer;
    public RelativeLayout vipContainer;
    public RelativeLayout noveltiesContainer;
    public RelativeLayout cinemaSection;
    public RelativeLayout vipSection;
    public RelativeLayout noveltiesSection;
    public RelativeLayout modulesNewsSection;
    public RelativeLayout serviceSection;
    public RelativeLayout otherSection;
    public RelativeLayout topBanner;
    public TextView bottomBanner;
    public SwipeRefreshLayout refreshLayout;
    public View selectedTabLine;
    public View unselectedTabLine;
    /** The weather greeting and the band behind it (ResultDispatcher kind 1 fills them while bound). */
    public TextView greetingText;
    public View greetingBackground;
    /**
     * Holds ServiceItem entries. onConnected reads the name of the first one.
     */
    public final ArrayList alertItems = new ArrayList();
    public final ArrayList cinemaItems = new ArrayList();
    public final ArrayList vipItems = new ArrayList();
    public final ArrayList noveltiesItems = new ArrayList();
    public final ArrayList serviceItems = new ArrayList();
    /**
     * The last page the carousel reported. It is replayed once when the first idle scroll state
     * arrives.
     */
    public int currentPage;
    /**
     * The latest carousel scroll state. 0 is ViewPager's idle state.
     */
    public int pageScrollState;
    /**
     * Becomes true after the first idle state has replayed currentPage, so that replay happens
     * once per instance.
     */
    public boolean initialPageHandled = false;

    public CategoryFragment() {
        // The instance survives configuration changes, so its fields persist while its views are
        // rebuilt. This is why onDestroyView clears the presenter.
        this.setRetainInstance(true);
    }

    /**
     * The chosen tab gets the selected color at 20sp and a visible underline. The other tab gets
     * the plain color at 18sp, and its underline is removed from layout.
     */
    public final void showSelectedTab() {
        this.selectedTabLine.setVisibility(View.VISIBLE);
        this.selectedTab.setTextColor(this.requireActivity().getResources().getColor(R.color.shadowSelected));
        this.selectedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        this.unselectedTab.setTextColor(this.requireActivity().getResources().getColor(R.color.shadow));
        this.unselectedTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        this.unselectedTabLine.setVisibility(View.GONE);
    }

    public final CategoryPresenter getPresenter() {
        // The presenter is created lazily with this fragment as its view. After onDestroyView sets
        // it to null, the next call builds a fresh one.
        if (this.presenter == null) {
            this.presenter = new CategoryPresenter(this, this.coreWrapper);
        }

        return this.presenter;
    }

    public final void updateNoveltiesVisibility(boolean hidden) {
        if (this.noveltiesSection != null) {
            byte visibility;
            if (hidden) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            // A second setVisibility follows at once, so the visibility that remains comes from
            // the novelties module flag: 8 (GONE) when disabled, 0 (VISIBLE) when enabled. This
            // needs appConfiguration to be loaded.
            this.noveltiesSection.setVisibility(visibility);
            RelativeLayout section = this.noveltiesSection;
            if (!this.appConfiguration.modules.novelties.enabled) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            section.setVisibility(visibility);
        }

    }

    /**
     * Without a VIP category the VIP row gives way to the categories: it hides while they show.
     */
    public final void setCategoriesVisible(boolean visible) {
        // For example, visible = true gives GONE for both VIP views. The null checks let this run
        // before the views are bound.
        int visibility = visible ? View.GONE : View.VISIBLE;
        if (this.vipSection != null) this.vipSection.setVisibility(visibility);
        if (this.vipContainer != null) this.vipContainer.setVisibility(visibility);
    }

    public final void updateModulesNewsVisibility(boolean hidden) {
        if (this.modulesNewsSection != null) {
            byte visibility;
            if (hidden) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            // As with novelties, the later setVisibility wins. Here the resource flag
            // modules_news_home decides between GONE and VISIBLE.
            this.modulesNewsSection.setVisibility(visibility);
            RelativeLayout section = this.modulesNewsSection;
            if (!this.getResources().getBoolean(R.bool.modules_news_home)) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            section.setVisibility(visibility);
        }

    }

    public final void configureCarousel() {
        // The view listener is set before the page count, so it is in place when the pages are
        // made.
        this.carousel.setViewListener(this.carouselViewListener);
        this.carousel.setPageCount(this.highlightedProposals.size());
        this.carousel.setClickable(true);
        this.carousel.setViewListener(this.carouselViewListener);
        this.carousel.setImageClickListener(new ImageClickListener() {
            @Override
            public void onClick(int position) {
                // The page position indexes highlightedProposals, so the list must still match the
                // page count that was set.
                FragmentNavigator.showPromotionDetail(CategoryFragment.this.getHostActivity(),
                        ((Proposal) CategoryFragment.this.highlightedProposals.get(position)).proposalId,
                        false);
            }
        });
        this.carousel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                CategoryFragment.this.currentPage = position;
                // Feedback is saved only when a selection arrives while the scroll state is idle.
                // The first idle state also replays the current page through this same path.
                if (CategoryFragment.this.pageScrollState == 0) {
                    String proposalName = ((Proposal) CategoryFragment.this.highlightedProposals.get(position)).name;
                    CategoryFragment.this.coreWrapper.saveFeedback(FeedbackType.VIEW,
                            String.valueOf(((Proposal) CategoryFragment.this.highlightedProposals
                            .get(position)).proposalId));
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                CategoryFragment.this.pageScrollState = state;
                // The first idle state reports the page shown initially.
                if (state == 0 && !CategoryFragment.this.initialPageHandled) {
                    CategoryFragment.this.initialPageHandled = true;
                    this.onPageSelected(CategoryFragment.this.currentPage);
                }

            }
        });
    }

    /**
     * The header: the highlights carousel and the content loaded from the core (header image,
     * banners, highlights, VIP, cinema and novelties rows, menu).
     */
    public final void setupHeader() {
        // The list must exist before configureCarousel sets the page count from it. reloadData
        // then needs presenter and appConfiguration to be set.
        if (this.highlightedProposals == null) this.highlightedProposals = new ArrayList();
        this.configureCarousel();
        this.reloadData();
    }

    /** Empties the home rows before their adapters are built over them. */
    public final void prepareLists() {
        this.eventsProposals.clear();
        this.services.clear();
        this.cinemaProposals.clear();
        this.secondaryProposals.clear();
        this.extraProposals.clear();
    }

    /** Pulling the home down loads its content again. */
    public final void setupListeners() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // reloadData only issues requests, so the spinner is cleared as soon as they
                    // are sent, not when their results arrive.
                    CategoryFragment.this.reloadData();
                    CategoryFragment.this.refreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * The home's shortcut buttons (when the shortcuts row is off): shops, events, services and news.
     */
    public final void setupButtons() {
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showShops(CategoryFragment.this.getHostActivity(), null, null);
            }
        });
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The events and news buttons open the same promotions screen with different
                // fragment tags, and pass the button label as the screen title.
                FragmentNavigator.showPromotions(CategoryFragment.this.getHostActivity(), null, null, null, "FRAGMENT_TAG_EVENTS", CategoryFragment.this.secondButton.getText().toString());
            }
        });
        this.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showServices(CategoryFragment.this.getHostActivity());
            }
        });
        this.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showPromotions(CategoryFragment.this.getHostActivity(), null, null, null, "FRAGMENT_TAG_NEWS", CategoryFragment.this.fourthButton.getText().toString());
            }
        });
    }

    public final void updateBannerVisibility() {
        if (this.topBanner != null) {
            // INVISIBLE rather than GONE, so a disabled banner still takes its space in the
            // layout. The literal 0 and 4 for the bottom banner are the same two values.
            this.topBanner.setVisibility(this.appConfiguration.modules.banner.enabled ? View.VISIBLE : View.INVISIBLE);
        }
        if (this.bottomBanner != null) {
            this.bottomBanner.setVisibility(this.appConfiguration.modules.banner.textEnabled ? 0 : 4);
        }

    }

    public final void reloadData() {
        // This reads the field directly, not through getPresenter, so it needs a presenter. That
        // holds between onViewCreated and onDestroyView. The header image and the featured
        // proposals are requested only while the presenter still has a view.
        CategoryPresenter categoryPresenter = this.presenter;
        if (categoryPresenter.view != null) {
            HeaderImageCallback headerImageCallback = new HeaderImageCallback(0, categoryPresenter);
            categoryPresenter.core.getAppHeaderImage(headerImageCallback);
        }
        this.updateBannerVisibility();
        // The carousel is removed from layout (8) when the featured module is off.
        this.carousel.setVisibility(this.appConfiguration.modules.featured.enabled ? 0 : 8);
        this.presenter.loadVip();
        this.presenter.loadCinema();
        CategoryPresenter highlightsPresenter = this.presenter;
        if (highlightsPresenter.view != null) {
            HighlightsCallback highlightsCallback = new HighlightsCallback(0, highlightsPresenter);
            highlightsPresenter.core.getFeaturedProposals(highlightsCallback);
        }
        this.presenter.loadNovelties();
        // If the slide menu fragment is present, its item list and the list on its presenter's
        // view are emptied. Then the app configuration is requested again, so MenuConfigCallback
        // can rebuild the menu.
        MenuFragment menuFragment = (MenuFragment) this.getHostActivity().getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        if (menuFragment != null) {
            ArrayList<MenuEntry> menuItems = menuFragment.menuItems;
            if (menuItems != null) {
                menuItems.clear();
            }
            MenuPresenter menuPresenter = menuFragment.presenter;
            Context context = menuFragment.requireContext();
            ArrayList<MenuEntry> presenterItems = ((MenuFragment) menuPresenter.view).menuItems;
            if (presenterItems != null) {
                presenterItems.clear();
            }
            MenuConfigCallback menuItemsCallback = new MenuConfigCallback(0, menuPresenter, context);
            menuPresenter.coreWrapper.getLocalAppConfiguration(menuItemsCallback);
        }
    }

    /** An empty events list shows the empty text in place of the events row. */
    public final void showEmptyEvents(boolean empty) {
        if (emptyText != null) {
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (eventsRecycler != null) {
            eventsRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onConnected() {
        // After a reconnect, the cinema row refreshes. If there are alert items, any dialog
        // AnalyticsHelper still shows is dismissed and replaced by a "connection ok" alert named
        // after the first item.
        cinemaAdapter.refresh();
        if (this.alertItems.size() > 0) {
            if (AnalyticsHelper.currentDialog != null) {
                AnalyticsHelper.currentDialog.dismiss();
                AnalyticsHelper.currentDialog = null;
            }

            AnalyticsHelper.showAlert(this.getContext(),
                    this.getContext().getResources().getString(R.string.alert_info_title),
                    this.getContext().getResources().getString(R.string.flame_conection_ok,
                            ((ServiceItem) this.alertItems.get(0)).name));
        }

    }

    /**
     * This is created with the fragment, so it exists before configureCarousel uses it. Each page
     * inflates a fresh cell without a parent and fills it with the proposal's name and image.
     */
    public final ViewListener carouselViewListener = new ViewListener() {
        @Override
        public View setViewForPosition(int position) {
            View customView = CategoryFragment.this.getLayoutInflater().inflate(R.layout.cell_highlighted_proposal,
                    null);
            TextView proposalName = (TextView) customView.findViewById(R.id.proposalNameText);
            ImageView proposalImage = (ImageView) customView.findViewById(R.id.proposalImage);
            proposalName.setTypeface(AppFonts.ubuntuBold);
            proposalName.setText(((Proposal) CategoryFragment.this.highlightedProposals.get(position)).name);
            ImageLoader.load(proposalImage, ((Proposal) CategoryFragment.this.highlightedProposals.get(position)).imageUrl,
                    null);
            return customView;
        }
    };

    @Override
    public final void onItemAction(int actionId, Object param) {
        // Action 2 opens the services list. Actions 3 and 4 open the detail of the Proposal passed
        // as param. The casts mean param must have the type its action expects. Other ids are
        // ignored.
        switch (actionId) {
            case 2:
                ServiceItem alertItem = (ServiceItem) param;
                FragmentNavigator.showServices(this.getHostActivity());
                break;
            case 3:
            case 4:
                Proposal proposal = (Proposal) param;
                FragmentNavigator.showPromotionDetail(this.getHostActivity(), proposal.proposalId, false);
                break;
            default:
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.refreshThread != null) {
            // The presenter is cleared after the view goes. Since the instance is retained, the
            // next onViewCreated obtains a new presenter bound to the new views.
            this.refreshThread.interrupt();
        }
        this.presenter = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 1 is ActivityInfo's portrait orientation. The home locks portrait each time it resumes.
        this.requireActivity().setRequestedOrientation(1);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The WhatsApp button comes back whenever the home shows, back from another screen too (the video entry and
        // the profile form hide it).
        ((MainActivity) this.getHostActivity()).showWhatsapp();
        // Held weakly, so AnalyticsHelper's connection events do not keep a destroyed fragment in
        // memory.
        AnalyticsHelper.listenerRef = new WeakReference<>(this);

        this.getContext().getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE)
                .getString("firebase_token", null);
        this.getContext().getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE)
                .getBoolean("firebase_token_saved", false);
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        tokenTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // A failed token fetch is only logged. On success the token is stored under
                // "firebase_token", then the local user is loaded through getPresenter, which
                // works even if the presenter was cleared.
                if (!task.isSuccessful()) {
                    Log.w("FirebaseService", "getInstanceId failed", task.getException());
                } else {
                    String token = task.getResult();
                    CategoryFragment.this.getContext()
                            .getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE).edit()
                            .putString("firebase_token", token).apply();
                    CategoryPresenter categoryPresenter = CategoryFragment.this.getPresenter();
                    UserDevicesCallback userDevicesCallback = new UserDevicesCallback(0, categoryPresenter);
                    categoryPresenter.core.getLocalUser(userDevicesCallback);
                }
            }
        });
        this.coreWrapper.getLocalUser(new FragmentUserCallback(0, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the top bar callback, so the inbox action and the back and title clicks
        // arrive at the methods below.
        TopBarView.configure((MainActivity) this.getHostActivity(), TopBarType.HOME_INBOX, null, true, this);
        ((AppCompatActivity) this.getHostActivity()).getSupportActionBar().show();
        NavigationState.setHomeShown(true);
        // Clearing the back stack makes the home the root screen.
        FragmentNavigator.clearBackStack(this.getHostActivity());
        this.presenter = this.getPresenter();
        // The home is built once the app configuration (its modules) is known.
        this.coreWrapper.getLocalAppConfiguration(new UnaryCallback() {
            @Override
            public Object invoke(Object configuration) {
                // The configuration is stored before HomeUpdateAction runs, because the visibility
                // updates and reloadData read appConfiguration.
                CategoryFragment.this.appConfiguration = (AppConfiguration) configuration;
                return new HomeUpdateAction(0, CategoryFragment.this).invoke(configuration);
            }
        });
        this.registerForActivityResult(new IntentInputContract(), new androidx.activity.result.ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                // Any result from an activity launched through this contract reloads the local
                // user, whatever the result holds.
                CategoryFragment.this.coreWrapper.getLocalUser(new FragmentUserCallback(0, CategoryFragment.this));
            }
        });
    }

    @Override
    public final void onActionClick() {
        FragmentManager supportFragmentManager = this.getHostActivity().getSupportFragmentManager();
        InboxFragment inboxFragment = new InboxFragment();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // The inbox replaces the home in the container and is pushed on the back stack under its
        // tag, so back returns to the home.
        transaction.replace(R.id.fragmentContainer, inboxFragment, "FRAGMENT_TAG_INBOX");
        transaction.addToBackStack("FRAGMENT_TAG_INBOX");
        transaction.commit();
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    @Override
    public final void onTitleClick() {
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
