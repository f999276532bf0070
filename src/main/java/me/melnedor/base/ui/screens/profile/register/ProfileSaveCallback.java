/*
 * Listener for an avatar load started by loadAvatar. Once the image is in, it shows a success
 * message unless silent is true, then loads the same url into the slide menu's profile image if a
 * fragment with that tag is found.
 */
package me.melnedor.base.ui.screens.profile.register;

import com.rd.sonae.zubiarte.R;

import unnamed.AnalyticsHelper;
import unnamed.ImageLoader;
import unnamed.MenuFragment;

public final class ProfileSaveCallback implements ImageLoader.LoadListener
{
    public final ProfileRegisterFragment fragment;
    public final boolean silent;
    public final String avatarUrl;

    /**
     * Needs the fragment to still be attached, because it reads the activity's fragment manager.
     */
    public final void onLoaded() {
        if (!this.silent) {
            AnalyticsHelper.showMessage(this.fragment.getContext(), R.string.success);
        }

        // Refreshes the avatar shown in the slide menu, if it is present
        MenuFragment menu = (MenuFragment) this.fragment.getActivity().getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        if (menu != null) {
            String url = this.avatarUrl;
            // Repeats loadAvatar's check so that a null or empty url never reaches the menu image.
            if (url != null && url.length() > 0) {
                ImageLoader.load(menu.profileImage, url, null);
            }
        }
    }

    public ProfileSaveCallback(ProfileRegisterFragment fragment, boolean silent, String avatarUrl) {
        this.fragment = fragment;
        this.silent = silent;
        this.avatarUrl = avatarUrl;
    }
}
