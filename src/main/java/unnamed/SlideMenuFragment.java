package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.menu.views.MenuView_;

/**
 * The slide menu as the navigator adds it: MenuFragment with its layout inflated and its views
 * bound before MenuFragment sees the view.
 */
public final class SlideMenuFragment extends MenuFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slide_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.container = view.findViewById(R.id.menuContainer);
        this.menuList = view.findViewById(R.id.menuList);
        this.profileImage = view.findViewById(R.id.profileImage);
        this.nameView = view.findViewById(R.id.nameText);
        this.emailView = view.findViewById(R.id.emailText);
        this.phoneView = view.findViewById(R.id.phoneText);
        super.onViewCreated(view, savedInstanceState);
        // The list gets its adapter with its view, so selectHomeButton may run before the stored
        // configuration fills the entries.
        AdapterBuilder builder = AdapterFactory.create(this.menuItems, MenuEntry.class, MenuView_.class);
        builder.owner = this;
        this.menuAdapter = builder.build();
        this.menuList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.menuList.setAdapter(this.menuAdapter);
    }
}
