package me.melnedor.base.ui.screens.visitList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.visitList.adapter.VisitPointAdapter_;

import unnamed.AdapterFactory;
import unnamed.FragmentNavigator;
import unnamed.InOutModelRepo;
import unnamed.ListCallback;
import unnamed.OnResultListener;
import unnamed.PromotionItem;
import unnamed.TypeRegistry;
import unnamed.ViewFinder;
import unnamed.VisitPointInjectable;

/**
 * The visit list screen the menu opens: the "title" argument names it; its list shows the user's
 * visit points (VisitPointFragment, which its presenter fills).
 */
public final class VisitListFragment extends VisitPointFragmentHiltBase implements VisitPointInjectable, ViewFinder, OnResultListener {

    public final InOutModelRepo injectionHelper = new InOutModelRepo();

    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injectionHelper;
        InOutModelRepo.addListener(this);
        Bundle args = getArguments();
        if (args != null && args.containsKey("title")) {
            title = args.getString("title");
        }
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_visit_list, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        recyclerView = null;
        detailsContainer = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder finder) {
        recyclerView = finder.findView(R.id.view_visit_list);
        listener = new ListCallback();
        TypeRegistry registry = AdapterFactory.createRegistry(visitPoints, PromotionItem.class, VisitPointAdapter_.class);
        registry.defaultAdapter = listener;
        registry.factory = this;
        adapter = registry.build();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The top bar's add action shows these buttons, one per kind of item (FragmentMode, in order): each opens
        // the list of those items to add.
        detailsContainer = finder.findView(R.id.visitListAdd);
        for (int i = 0; i < detailsContainer.getChildCount(); i++) {
            final AddToYoutVisitFragment.FragmentMode mode = AddToYoutVisitFragment.FragmentMode.values()[i];
            final android.widget.TextView button = (android.widget.TextView) detailsContainer.getChildAt(i);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentNavigator.showVisitList(hostActivity(), mode, button.getText().toString());
                }
            });
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public final <T extends View> T findView(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
