/*
 * Concrete visit-list screen: reads its title and mode from the fragment arguments, inflates
 * screen_add_visit_list, and binds the list once the view is created. After the parent's
 * onViewCreated has run, injectionHelper passes this fragment to its listeners. onResult finds the
 * recycler view through findView, builds the adapter over the inherited visitPoints list and
 * attaches it with a linear layout. onDestroyView drops the view references, while the list and
 * adapter survive.
 */
package me.melnedor.base.ui.screens.visitList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import me.melnedor.base.ui.screens.visitList.adapter.VisitPointAddAdapter_;

import unnamed.AdapterFactory;
import unnamed.InOutModelRepo;
import unnamed.ListCallback;
import unnamed.OnResultListener;
import unnamed.PromotionItem;
import unnamed.TypeRegistry;
import unnamed.ViewFinder;

public final class AddVisitListFragment extends AddToYoutVisitHiltBase implements ViewFinder, OnResultListener {
    public static final int DEFAULT_INDEX = 0;

    public final InOutModelRepo injectionHelper = new InOutModelRepo();

    public View rootView;

    public AddVisitListFragment() {
        new HashMap<Class<?>, Object>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Arguments are read while this fragment's injectionHelper is the static instance and
        // before super.onCreate; the previous instance is restored afterwards.
        InOutModelRepo previousPresenter = InOutModelRepo.instance;
        InOutModelRepo.instance = injectionHelper;
        InOutModelRepo.addListener(this);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("title")) {
                title = args.getString("title");
            }
            if (args.containsKey("fragmentMode")) {
                // Without a fragmentMode argument the field stays null, and the switch in
                // VisitListLoader then throws NullPointerException.
                fragmentMode = (FragmentMode) args.getSerializable("fragmentMode");
            }
        }
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previousPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the superclass returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_add_visit_list, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        recyclerView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent's setup, including creation of the loader, runs before the list is bound.
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyListeners(this);

    }

    @Override
    public final void onResult(ViewFinder finder) {
        recyclerView = finder.findView(R.id.view_visit_list);

        listener = new ListCallback();
        // The registry is built over the same visitPoints instance that updateVisitPoints refills.
        TypeRegistry registry = AdapterFactory.createRegistry(visitPoints, PromotionItem.class, VisitPointAddAdapter_.class);

        registry.defaultAdapter = listener;
        registry.factory = this;
        adapter = registry.build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

   }

    @SuppressWarnings({"unchecked"})
    @Override
    public final <T extends View> T findView(int id) {
         // Returns null before onCreateView and after onDestroyView, because lookups go through
         // rootView.
         return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
