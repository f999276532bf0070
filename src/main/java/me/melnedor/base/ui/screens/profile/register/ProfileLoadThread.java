/*
 * A thread that copies the fragment's mode into its ProfileFormBinder. In PROFILE or LOGIN mode it
 * then asks the binder's core for the current user, with success and error callbacks built around
 * the binder.
 */
package me.melnedor.base.ui.screens.profile.register;

import unnamed.CinemaCallback;
import unnamed.UserLoadedCallback;

public final class ProfileLoadThread extends Thread {
    public final ProfileRegisterFragment fragment;

    @Override
    public final void run() {
        ProfileRegisterFragment target = this.fragment;
        ProfileFormBinder binder = target.presenter;
        ProfileRegisterFragment.FragmentMode currentMode = target.mode;
        binder.mode = currentMode;
        // REGISTER mode only passes the mode on and starts no user fetch.
        if (currentMode == ProfileRegisterFragment.FragmentMode.PROFILE || currentMode == ProfileRegisterFragment.FragmentMode.LOGIN) {
            UserLoadedCallback onSuccess = new UserLoadedCallback(3, binder);
            CinemaCallback onError = new CinemaCallback(3, binder);
            binder.core.getMe(onSuccess, onError);
        }

    }

    public ProfileLoadThread(ProfileRegisterFragment fragment) {
        this.fragment = fragment;
    }
}
