/*
 * Click handler for image rows that opens ShopImageFragment in the activity's fragmentContainer.
 * It passes the shop name under "shopName" and the attribute value under "imageValue". The
 * fragment replaces the current one, and the transaction goes on the back stack so Back returns to
 * the previous screen.
 */
package me.melnedor.base.utils.extra_attribute;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import unnamed.ShopImageFragment;

public final class ImageAttributeClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final String shopName;
    public final ExtraAttribute attribute;

    public ImageAttributeClickListener(FragmentActivity activity, String shopName,
                                       ExtraAttribute attribute) {
        this.activity = activity;
        this.shopName = shopName;
        this.attribute = attribute;
    }

    @Override
    public final void onClick(View view) {
        String imageUri = attribute.value;
        FragmentManager fm = this.activity.getSupportFragmentManager();
        int id = ShopImageFragment.ID;
        Bundle bundle = new Bundle();
        bundle.putString("shopName", shopName);
        bundle.putString("imageValue", imageUri);
        Fragment fragment = new ShopImageFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Reordering lets the fragment manager optimise the replace together with other pending
        // operations.
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SHOP_IMAGE");
        // The back-stack entry is named FRAGMENT_TAG_SHOP_DETAILS while the fragment's tag is
        // FRAGMENT_TAG_SHOP_IMAGE; popping by name must use the entry name.
        fragmentTransaction.addToBackStack("FRAGMENT_TAG_SHOP_DETAILS");
        // commit runs asynchronously and throws IllegalStateException if it is called after the
        // activity has saved its state.
        fragmentTransaction.commit();
    }
}
