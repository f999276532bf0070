package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;
import java.util.List;

import me.melnedor.base.ui.screens.shops.menu.views.CategoryView_;

/**
 * The shops' slide menu (the drawer beside the zone map): the catalog's root shop categories; a
 * tapped one is checked, the drawer closes and the shops of that category open.
 */
public class ShopsSlideMenuFragment extends BaseFragment implements ItemActionListener {
    public final ArrayList<TaskState> categories = new ArrayList<>();
    public ProposalAdapter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_shops_slide_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.shopsSlideMenuList);
        AdapterBuilder builder = AdapterFactory.create(categories, TaskState.class, CategoryView_.class);
        builder.listener = new ItemListener();
        builder.owner = this;
        adapter = builder.build();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core.getRootCategories(new UnaryCallback() {
            @Override
            public Object invoke(Object loaded) {
                categories.clear();
                for (Object category : (List) loaded) categories.add(new TaskState((CommerceCategory) category));
                adapter.setItems(categories);
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public final void onItemAction(int action, Object item) {
        if (action != 14) return;
        TaskState picked = (TaskState) item;
        for (TaskState state : categories) state.started = state == picked;
        adapter.setItems(categories);
        View drawer = requireActivity().findViewById(R.id.drawerLayout);
        if (drawer instanceof DrawerLayout) ((DrawerLayout) drawer).closeDrawers();
        FragmentNavigator.showShops(requireActivity(), picked.state.id, null);
    }
}
