/*
 * Handles a menu click by closing the open dialog and replacing the host activity's fragment
 * container with a new buildings map fragment. The building list travels to the map as a
 * serializable bundle argument, and the replace is put on the back stack so Back returns to the
 * previous screen.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

public final class CouponDetailOpener implements MenuActions.ClickListener {

    public final SettingsFragment fragment;
    public final ArrayList buildings;

    public CouponDetailOpener(SettingsFragment settingsFragment, ArrayList arrayList) {
        this.fragment = settingsFragment;
        this.buildings = arrayList;
    }

    @Override // unnamed.MenuActions.ClickListener
    public void onClick() {
        MenuActions.dismissDialog();
        FragmentManager supportFragmentManager = this.fragment.getHostActivity().getSupportFragmentManager();
        int id = BuildingsMapFragment.ID;
        Bundle bundle = new Bundle();
        // Every element of the list must be serializable for the bundle to be saved, since the
        // whole list is stored under the key buildingList.
        bundle.putSerializable("buildingList", this.buildings);
        Fragment mapFragment = new BuildingsMapFragment();
        mapFragment.setArguments(bundle);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Reordering lets the fragment manager merge this replace with other pending operations
        // into a single transition.
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, mapFragment, "FRAGMENT_TAG_COUPON_DETAIL_DIALOG");
        // The back-stack entry name differs from the fragment tag passed to replace, so popping by
        // name and finding by tag use different strings.
        transaction.addToBackStack("FRAGMENT_TAG_COUPON_MAP");
        transaction.commit();
    }
}
