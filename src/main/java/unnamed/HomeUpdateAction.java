/*
 * Invokable whose int, fixed at construction, picks one of four actions on its target: building
 * the home category screen, handing a user to a background update task, opening profile
 * registration from the play center, or storing a promotions list. Each branch casts the target
 * and the invoke argument to the types it needs, so id, target and argument must match or a
 * ClassCastException follows. Any id other than 0, 1 or 2 takes the promotions branch. Every
 * branch returns UnitValue.INSTANCE, and any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.appconfig.Tally;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.melnedor.base.ui.screens.home.views.CinemaItemView_;
import me.melnedor.base.ui.screens.home.views.EventsItemView_;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.services.views.ServicesItemView_;

public final class HomeUpdateAction implements Invokable {
    public final int actionId;
    /**
     * Receiver of the action; each branch casts it directly, so its runtime type must fit the
     * branch chosen by actionId.
     */
    public final Object target;

    public HomeUpdateAction(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch is wrapped so that checked exceptions, such as MalformedURLException
        // from new URL in branch 0, can leave invoke even though its signature declares none.
        try {
            switch (this.actionId) {
                // Branch 0 sets up the category screen in one pass: the optional feedback form,
                // three data requests, fonts, four paged lists plus the services list, the
                // shortcut or button row, and the constraint that places the services block below
                // that row. The obj argument is ignored.
                case 0:
                    CategoryFragment categoryFragment = (CategoryFragment) this.target;
                    // Nothing runs when the fragment is not attached, because requireActivity,
                    // requireContext and getView below need a host and a view; the branch still
                    // returns UnitValue.
                    if (categoryFragment.isAdded()) {
                        CategoryPresenter presenter = categoryFragment.getPresenter();
                        AppConfiguration appConfiguration = categoryFragment.appConfiguration;
                        Tally tally = appConfiguration.modules.tally;
                        String value = tally.url;
                        // The feedback form is considered only when the tally module is enabled
                        // and has a URL.
                        if (tally.enabled && value != null) {
                            CategoryFragment categoryFragment2 = (CategoryFragment) presenter.view;
                            FragmentActivity activity = categoryFragment2.requireActivity();
                            // Only the path part of the form URL, not the whole URL, is the
                            // boolean shared-preference key read below.
                            String name = new URL(value).getPath();
                            // The web view opens only while that key is false or absent; this
                            // branch reads the key but never sets it, so the form opens on each
                            // call until the key becomes true.
                            if (!Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(name, false)).booleanValue()) {
                                String formUrl = appConfiguration.modules.tally.url;
                                FragmentNavigator.openWebview(categoryFragment2.requireActivity(), formUrl, null, categoryFragment2.getResources().getString(com.rd.sonae.zubiarte.R.string.tally_form_button_label), "", false, false);
                            }
                        }
                        // Three requests go to the core with callback objects bound to the
                        // presenter; ListCollector gets a fresh ArrayList of its own rather than
                        // one of the fragment's lists.
                        CategoryPresenter presenter2 = categoryFragment.getPresenter();
                        presenter2.core.getEventProposals(new PresenterCallback(0, presenter2));
                        CategoryPresenter presenter3 = categoryFragment.getPresenter();
                        presenter3.core.getFeaturedProposals(new PresenterAction(1, presenter3));
                        CategoryPresenter presenter4 = categoryFragment.getPresenter();
                        presenter4.core.getProposals(new ListCollector(presenter4, new ArrayList()), false);
                        categoryFragment.titleText.setTypeface(AppFonts.ubuntuBold);
                        categoryFragment.subtitleText.setTypeface(AppFonts.ubuntuRegular);
                        categoryFragment.sectionText.setTypeface(AppFonts.ubuntuRegular);
                        categoryFragment.firstButton.setTypeface(AppFonts.ubuntuBold);
                        categoryFragment.secondButton.setTypeface(AppFonts.ubuntuBold);
                        categoryFragment.thirdButton.setTypeface(AppFonts.ubuntuBold);
                        categoryFragment.fourthButton.setTypeface(AppFonts.ubuntuBold);
                        categoryFragment.setupHeader();
                        // Each data source is created only once and kept on the fragment, so
                        // running branch 0 again reuses the existing sources, while the listeners,
                        // adapters and layout managers below are rebuilt on every run.
                        if (categoryFragment.cinemaDataSource == null) {
                            ArrayList arrayList = categoryFragment.cinemaProposals;
                            CoreWrapper coreWrapper = categoryFragment.coreWrapper;
                            // The data source gets the same cinemaProposals list object that the
                            // cinema adapter is built on below, together with the core wrapper.
                            categoryFragment.cinemaDataSource = new ProposalDataSource(arrayList, coreWrapper);
                        }
                        if (categoryFragment.eventsDataSource == null) {
                            ArrayList arrayList2 = categoryFragment.eventsProposals;
                            CoreWrapper coreWrapper2 = categoryFragment.coreWrapper;
                            categoryFragment.eventsDataSource = new ProposalDataSource(arrayList2, coreWrapper2);
                        }
                        if (categoryFragment.secondaryDataSource == null) {
                            ArrayList arrayList3 = categoryFragment.secondaryProposals;
                            CoreWrapper coreWrapper3 = categoryFragment.coreWrapper;
                            categoryFragment.secondaryDataSource = new ProposalDataSource(arrayList3, coreWrapper3);
                        }
                        if (categoryFragment.extraDataSource == null) {
                            ArrayList arrayList4 = categoryFragment.extraProposals;
                            CoreWrapper coreWrapper4 = categoryFragment.coreWrapper;
                            categoryFragment.extraDataSource = new ProposalDataSource(arrayList4, coreWrapper4);
                        }
                        categoryFragment.prepareLists();
                        categoryFragment.eventsListener = new ItemListener();
                        // AdapterFactory builds each adapter from the fragment's list, the item
                        // type and the item view class, and the listener and host must be set
                        // before build(). The events, secondary and extra lists all use the events
                        // item view.
                        AdapterBuilder eventsBuilder = AdapterFactory.create(categoryFragment.eventsProposals, Proposal.class, EventsItemView_.class);
                        eventsBuilder.listener = categoryFragment.eventsListener;
                        eventsBuilder.host = categoryFragment;
                        categoryFragment.eventsAdapter = eventsBuilder.build();
                        categoryFragment.eventsRecycler.setHasFixedSize(true);
                        categoryFragment.eventsRecycler.setAdapter(categoryFragment.eventsAdapter);
                        // The data source is added as a scroll listener, so it receives this
                        // recycler's scroll events; the services list has no data source and gets
                        // no scroll listener.
                        categoryFragment.eventsRecycler.addOnScrollListener(categoryFragment.eventsDataSource);
                        RecyclerView recyclerView = categoryFragment.eventsRecycler;
                        categoryFragment.getActivityContext();
                        // The scroll_normal_direction boolean resource is passed to both the
                        // events and the secondary layout managers.
                        recyclerView.setLayoutManager(new EventsLayoutManager(categoryFragment, categoryFragment.requireContext().getResources().getBoolean(com.rd.sonae.zubiarte.R.bool.scroll_normal_direction)));
                        categoryFragment.servicesListener = new ItemListener();
                        AdapterBuilder servicesBuilder = AdapterFactory.create(categoryFragment.services, ServiceItem.class, ServicesItemView_.class);
                        servicesBuilder.listener = categoryFragment.servicesListener;
                        servicesBuilder.host = categoryFragment;
                        categoryFragment.servicesAdapter = servicesBuilder.build();
                        categoryFragment.getContext();
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not
                        // reversed, so services scroll sideways in normal order.
                        categoryFragment.servicesRecycler.setLayoutManager(new LinearLayoutManager(categoryFragment.getContext(), 0, false));
                        categoryFragment.servicesRecycler.setHasFixedSize(true);
                        categoryFragment.servicesRecycler.setAdapter(categoryFragment.servicesAdapter);
                        categoryFragment.cinemaListener = new ItemListener();
                        AdapterBuilder cinemaBuilder = AdapterFactory.create(categoryFragment.cinemaProposals, Proposal.class, CinemaItemView_.class);
                        cinemaBuilder.listener = categoryFragment.cinemaListener;
                        cinemaBuilder.host = categoryFragment;
                        categoryFragment.cinemaAdapter = cinemaBuilder.build();
                        categoryFragment.cinemaRecycler.setHasFixedSize(true);
                        categoryFragment.cinemaRecycler.setAdapter(categoryFragment.cinemaAdapter);
                        categoryFragment.cinemaRecycler.addOnScrollListener(categoryFragment.cinemaDataSource);
                        RecyclerView recyclerView2 = categoryFragment.cinemaRecycler;
                        categoryFragment.getActivityContext();
                        recyclerView2.setLayoutManager(new ListLinearLayoutManager(categoryFragment));
                        categoryFragment.secondaryListener = new ItemListener();
                        AdapterBuilder secondaryBuilder = AdapterFactory.create(categoryFragment.secondaryProposals, Proposal.class, EventsItemView_.class);
                        secondaryBuilder.listener = categoryFragment.secondaryListener;
                        secondaryBuilder.host = categoryFragment;
                        categoryFragment.secondaryAdapter = secondaryBuilder.build();
                        categoryFragment.secondaryRecycler.setHasFixedSize(true);
                        categoryFragment.secondaryRecycler.setAdapter(categoryFragment.secondaryAdapter);
                        categoryFragment.secondaryRecycler.addOnScrollListener(categoryFragment.secondaryDataSource);
                        RecyclerView recyclerView3 = categoryFragment.secondaryRecycler;
                        categoryFragment.getActivityContext();
                        recyclerView3.setLayoutManager(new SecondaryLayoutManager(categoryFragment, categoryFragment.requireContext().getResources().getBoolean(com.rd.sonae.zubiarte.R.bool.scroll_normal_direction)));
                        categoryFragment.extraListener = new ItemListener();
                        AdapterBuilder extraBuilder = AdapterFactory.create(categoryFragment.extraProposals, Proposal.class, EventsItemView_.class);
                        extraBuilder.listener = categoryFragment.extraListener;
                        extraBuilder.host = categoryFragment;
                        categoryFragment.extraAdapter = extraBuilder.build();
                        categoryFragment.extraRecycler.setHasFixedSize(true);
                        categoryFragment.extraRecycler.setAdapter(categoryFragment.extraAdapter);
                        categoryFragment.extraRecycler.addOnScrollListener(categoryFragment.extraDataSource);
                        RecyclerView recyclerView4 = categoryFragment.extraRecycler;
                        categoryFragment.getActivityContext();
                        recyclerView4.setLayoutManager(new CustomLinearLayoutManager(categoryFragment));
                        DrawerLayout drawerLayout = ((MainActivity) categoryFragment.requireActivity()).drawerLayout;
                        MenuActions.showLoading(categoryFragment.getActivityContext());
                        FragmentNavigator.setUpScreen(categoryFragment.getActivityContext());
                        categoryFragment.setupListeners();
                        // One boolean resource chooses between the shortcuts row and the button
                        // row, so exactly one of them is shown.
                        if (categoryFragment.getResources().getBoolean(com.rd.sonae.zubiarte.R.bool.modules_shortcuts)) {
                            categoryFragment.shortcutsView.setVisibility(View.VISIBLE);
                            categoryFragment.buttonsView.setVisibility(View.GONE);
                        } else {
                            categoryFragment.shortcutsView.setVisibility(View.GONE);
                            categoryFragment.buttonsView.setVisibility(View.VISIBLE);
                            // In the button layout the first two containers take the widths set in
                            // their buttons' layout params, before setupButtons runs.
                            categoryFragment.firstButtonContainer.getLayoutParams().width = categoryFragment.firstButton.getLayoutParams().width;
                            categoryFragment.secondButtonContainer.getLayoutParams().width = categoryFragment.secondButton.getLayoutParams().width;
                            categoryFragment.setupButtons();
                        }
                        // The set is cloned from the parent layout, changed, then applied back, so
                        // the existing constraints are kept and only the top of the services block
                        // moves.
                        ConstraintLayout constraintLayout = (ConstraintLayout) categoryFragment.getView().findViewById(com.rd.sonae.zubiarte.R.id.parent_cl);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(constraintLayout);
                        // This reads the same resource as the visibility choice above, so the
                        // services block is anchored under whichever row is visible.
                        if (categoryFragment.getResources().getBoolean(com.rd.sonae.zubiarte.R.bool.modules_shortcuts)) {
                            constraintSet.connect(com.rd.sonae.zubiarte.R.id.viewServicesVipHome, ConstraintSet.TOP, com.rd.sonae.zubiarte.R.id.linearShortCuts, ConstraintSet.BOTTOM);
                        } else {
                            constraintSet.connect(com.rd.sonae.zubiarte.R.id.viewServicesVipHome, ConstraintSet.TOP, com.rd.sonae.zubiarte.R.id.linearButtonsHome, ConstraintSet.BOTTOM);
                        }
                        constraintSet.applyTo(constraintLayout);
                    }
                    return UnitValue.INSTANCE;
                // Branch 1 passes the user from obj to a new UserUpdateTask and hands it to the
                // activity's executor instead of running it inline; when it runs depends on that
                // executor.
                case 1:
                    MainActivity mainActivity = (MainActivity) this.target;
                    User user = (User) obj;
                    mainActivity.executor.execute(new UserUpdateTask(mainActivity, user));
                    return UnitValue.INSTANCE;
                // Branch 2 hides all dialogs, then opens profile registration in profile mode from
                // the presenter view's activity, passing obj as the text argument and the
                // play-center fragment tag.
                case 2:
                    PlayCenterPresenter playCenterPresenter = (PlayCenterPresenter) this.target;
                    String text = (String) obj;
                    DialogHelper.hideAll();
                    FragmentNavigator.showProfileRegister((FragmentActivity) playCenterPresenter.view.getActivityContext(), text, "", false, ProfileRegisterFragment.FragmentMode.PROFILE, "FRAGMENT_TAG_PLAY_CENTER");
                    return UnitValue.INSTANCE;
                // Any other id treats the target as a promotion presenter and obj as a list, which
                // goes to the store's updateItems first and then to saveItems.
                default:
                    PromotionPresenter promotionPresenter = (PromotionPresenter) this.target;
                    List list = (List) obj;
                    PromotionStore store = promotionPresenter.store;
                    store.updateItems(list);
                    store.saveItems(list);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from URL parsing) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
