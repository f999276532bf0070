/*
 * One-argument callback whose type picks one of two result handlers. Type 0 takes a campaign list
 * as its value and fills the campaign fragment's rows. It then replaces the loyalty rows from
 * payload or shows the empty state. Any other type takes a User, stores it on the profile form's
 * fragment, loads its avatar and deletes the payload file.
 */
package unnamed;

import android.view.View;

import com.zenrezo.core.domain.poko.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public final class UserUpdateHandler implements Function1{
    public final int type;
    public final Object owner;
    public final Object payload;

    @Override
    public final Object invoke(Object value) {
        // owner and payload are cast per branch, so they must match the type passed to the
        // constructor, or a ClassCastException follows.
        switch (type){
            case 0:
                ItemsViewModel viewModel = (ItemsViewModel) owner;
                List list = (List) payload;
                Iterable iterable = (List) value;
                CampaignFragment2 campaignFragment = (CampaignFragment2) viewModel.fragment;
                // The CRM campaigns (value) show through their own rows (campaignAdapter), apart from the user's.
                campaignFragment.campaignItems.clear();
                // Clearing first makes each call replace the campaign rows instead of appending to
                // them.
                iterable.forEach(new CollectionAdder(0, campaignFragment.campaignItems));
                campaignFragment.campaignAdapter.setItems(campaignFragment.campaignItems);
                // The empty state depends on payload alone: with two campaigns in value and an
                // empty payload, the campaign adapter gets two rows, yet emptyContainer is shown
                // and campaignList hidden.
                if (list!=null){
                    if(list.size() != 0){
                        ArrayList list2 = campaignFragment.loyaltyItems;
                        list2.clear();
                        list2.addAll(list);
                        campaignFragment.loyaltyAdapter.setItems(list2);
                    }else if (campaignFragment.emptyContainer != null && campaignFragment.campaignList != null){
                        campaignFragment.emptyContainer.setVisibility(View.VISIBLE);
                        campaignFragment.campaignList.setVisibility(View.GONE);
                    }
                }else if (campaignFragment.emptyContainer != null && campaignFragment.campaignList != null){
                    campaignFragment.emptyContainer.setVisibility(View.VISIBLE);
                    campaignFragment.campaignList.setVisibility(View.GONE);
                }
                // Both branches close the loading shown while the request ran and return UnitValue.INSTANCE.
                MenuActions.hideLoading();
                return UnitValue.INSTANCE;
            default:
                ProfileFormBinder profileFormBinder = (ProfileFormBinder)owner;
                File file = (File) this.payload;
                User user = (User)value;
                ProfileRegisterFragment viewFragment = ((ProfileRegisterFragment)profileFormBinder.view);
                // The user is stored even when it has no image URL.
                viewFragment.user = user;
                String imageUrl = user.imageUrl;
                // Without an image URL the avatar is not reloaded and the local file is kept.
                if (imageUrl != null) {
                    viewFragment.loadAvatar(imageUrl, false);
                    // delete the local file
                    file.delete();
                }
                MenuActions.hideLoading();
                return UnitValue.INSTANCE;
        }
    }

    public UserUpdateHandler(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }
}
