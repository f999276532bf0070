/*
 * Shows promotions as two RecyclerView lists, events and news, with tab buttons, a no-content
 * panel and a search field. onCreate briefly installs the fragment's own InOutModelRepo as the
 * shared instance while it registers itself as a listener and reads its arguments. onViewCreated
 * then calls notifyListeners on that repo with the fragment. onResult looks views up through the
 * given ViewFinder, wires up clicks, starts a FragmentLoadThread, builds data sources and adapters
 * for both lists, and picks the visible tab from fragmentTag. onDestroyView drops every view
 * reference, so a new view must be bound again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter_;

public final class PromotionsFragment extends ViewBindingFragment implements ViewFinder, OnResultListener {
    public static final int DEFAULT_INDEX = 0;

    public View rootView;

    /**
     * Per-fragment repo that serves as InOutModelRepo.instance only while onCreate runs.
     */
    public final InOutModelRepo injectorHelper = new InOutModelRepo();

    public PromotionsFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous shared instance is saved here and restored after super.onCreate. The swap
        // therefore covers only listener registration, argument reading and the superclass setup.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injectorHelper;
        InOutModelRepo.addListener(this);
        // Each key is read only when it is present, so a missing key keeps the field's prior
        // value. categoryId and storeId must be Serializable Long values; any other type throws
        // ClassCastException.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("categoryId")) {
                categoryId = (Long) args.getSerializable("categoryId");
            }
            if (args.containsKey("fragmentTag")) {
                fragmentTag = args.getString("fragmentTag");
            }
            if (args.containsKey("storeId")) {
                storeId = (Long) args.getSerializable("storeId");
            }
            if (args.containsKey("usertype")) {
                userType = args.getString("usertype");
            }
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
        }
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes precedence. screen_promotions is inflated only
        // as a fallback and is not attached to container, since the fragment manager adds the
        // returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_promotions, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing every view field stops the fragment from holding the destroyed hierarchy. The
        // fields stay null until onResult binds a new view.
        this.rootView = null;
        this.newsView = null;
        this.eventsView = null;
        this.newsButton = null;
        this.eventsButton = null;
        this.eventsRecycler = null;
        this.newsRecycler = null;
        this.eventSection = null;
        this.newsSection = null;
        this.noContentLayout = null;
        this.buttonsLayout = null;
        this.searchInput = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectorHelper.notifyListeners(this);
    }

    @Override
    public final <T extends View> T findView(int i) {
        // Returns null before onCreateView and after onDestroyView. The cast is unchecked, so a
        // wrong target type fails at the caller.
        View r = rootView;
        return r == null ? null : (T) r.findViewById(i);
    }

    @Override
    public final void onResult(final ViewFinder viewFinder) {
        final ViewFinder view = viewFinder;
        final PromotionsFragment target = this;
        {
            {
                {
                    RelativeLayout view1;
                    RecyclerView view2;
                    TextView view3;
                    // An id missing from the layout yields null here. Only the two buttons are
                    // null-checked below; eventsRecycler, newsRecycler and searchInput are used
                    // directly, so the layout must contain them.
                    view1 = (RelativeLayout) view.findView(R.id.relativeNoContent);
                    target.noContentLayout = view1;
                    view2 = (RecyclerView) view.findView(R.id.view_events_recycler);
                    target.eventsRecycler = view2;
                    view3 = (TextView) view.findView(R.id.eventSection);
                    target.eventSection = view3;
                    view3 = (TextView) view.findView(R.id.newsSection);
                    target.newsSection = view3;
                    view2 = (RecyclerView) view.findView(R.id.view_news_recycler);
                    target.newsRecycler = view2;
                    view1 = (RelativeLayout) view.findView(R.id.newsButton);
                    target.newsButton = view1;
                    view1 = (RelativeLayout) view.findView(R.id.eventsButton);
                    target.eventsButton = view1;
                    target.newsView = (View) view.findView(R.id.viewNews);
                    target.eventsView = (View) view.findView(R.id.viewEvents);
                    view3 = (TextView) view.findView(R.id.titleNoContent);
                    TextView view4 = (TextView) view.findView(R.id.subTitleNoContent);
                    target.buttonsLayout = (LinearLayout) view.findView(R.id.linearButtonsPromotions);
                    target.searchInput = (EditText) view.findView(R.id.searchEditText);
                }
            }
        }

        final PromotionsFragment fragment = PromotionsFragment.this;
        if (fragment.eventsButton != null) {
            fragment.eventsButton.setOnClickListener(new View.OnClickListener() {

                public final void onClick(View paramView) {
                    fragment.showEvents();
                }
            });
        }
        if (fragment.newsButton != null) {
            fragment.newsButton.setOnClickListener(new View.OnClickListener() {

                // After switching to news, the no-content panel is shown when the news list is
                // null or empty and hidden otherwise; the events button does no such check.
                public final void onClick(View paramView) {
                    fragment.showNews();
                    if (PromotionsFragment.this.news != null) {
                        if (PromotionsFragment.this.news.size() != 0) {
                            fragment.noContentLayout.setVisibility(View.GONE);
                        } else {
                            fragment.noContentLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.noContentLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        PromotionStore promotionStore = this.promotionStore;
        new FragmentLoadThread(promotionStore).start();
        // Each list gets its own ProposalDataSource over the same list object its adapter shows.
        // That data source is also added to the recycler as a scroll listener.
        this.topDataSource = new ProposalDataSource(this.events, this.core);
        this.bottomDataSource = new ProposalDataSource(this.news, this.core);

        this.topCallback = new ListCallback();
        // The AdapterFactory builder binds Proposal items to ProposalAdapter_, with a ListCallback
        // as the default adapter and this fragment as the factory.
        TypeRegistry adaptert = AdapterFactory.create(this.events, Proposal.class, ProposalAdapter_.class);
        adaptert.defaultAdapter = this.topCallback;
        adaptert.factory = this;
        this.topAdapter = adaptert.build();
        this.eventsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.eventsRecycler.setHasFixedSize(true);
        this.eventsRecycler.setAdapter(this.topAdapter);
        this.eventsRecycler.addOnScrollListener(this.topDataSource);
        this.getActivity();
        this.eventsRecycler.setLayoutManager(new EventsLayoutManager(this));
        this.bottomCallback = new ListCallback();
        TypeRegistry bottomadapter = AdapterFactory.create(this.news, Proposal.class, ProposalAdapter_.class);
        bottomadapter.defaultAdapter = this.bottomCallback;
        bottomadapter.factory = this;
        this.bottomAdapter = bottomadapter.build();
        this.newsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.newsRecycler.setHasFixedSize(true);
        this.newsRecycler.setAdapter(this.bottomAdapter);
        this.newsRecycler.addOnScrollListener(this.bottomDataSource);
        this.getActivity();
        this.newsRecycler.setLayoutManager(new NewsLayoutManager(this));
        // Text changes and focus changes in the search field are handled by helper objects that
        // receive this fragment.
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        this.searchInput.setOnFocusChangeListener(new SearchFocusListener(this));


        // The events tag shows events, sets the title on eventSection and sets the button bar's
        // weight sum to 1. The news, home, VIP and cinema tags show news and call resetLayout. Any
        // other tag, null included because equals is called on the constant, falls back to
        // eventsDefault. A title is applied only when it is non-null and non-empty. For example, a
        // null tag with eventsDefault true shows events.
        String str = fragmentTag;

        if ("FRAGMENT_TAG_EVENTS".equals(str)) {
            if (title != null && !title.isEmpty()) {
                eventSection.setText(title);
            }
            showEvents();
            buttonsLayout.setWeightSum(1);
        } else if ("FRAGMENT_TAG_NEWS".equals(str) || "FRAGMENT_TAG_HOME".equals(str)) {
            if (title != null && !title.isEmpty()) {
                newsSection.setText(title);
            }
            showNews();
            resetLayout();
        } else if ("FRAGMENT_TAG_VIP".equals(str)) {
            resetLayout();
            showNews();
            if (title != null && !title.isEmpty()) {
                newsSection.setText(title);
            }
        } else if ("FRAGMENT_TAG_CINEMA".equals(str)) {
            resetLayout();
            showNews();
            if (title != null && !title.isEmpty()) {
                newsSection.setText(title);
            }
        } else if (!eventsDefault) {
            showNews();
            if (title != null && !title.isEmpty()) {
                newsSection.setText(title);
            }
        } else {
            showEvents();
            if (title != null && !title.isEmpty()) {
                eventSection.setText(title);
            }
        }
    }
}
