/*
 * Static navigation helpers that drive one activity's support FragmentManager. Most show* methods
 * create a new fragment, give it a Bundle of arguments and replace whatever is in
 * R.id.fragmentContainer under a fixed tag. Some push the transaction onto the back stack under a
 * name, so that back returns to the previous screen. The slide menu lives in a separate
 * R.id.navigationView container under FRAGMENT_TAG_SLIDEMENU. showHome, showSlideMenu,
 * clearBackStack and the back handler from registerBackHandler cooperate to keep that menu and the
 * home screen in step. Methods that use commit() throw if called after the activity has saved its
 * state, while the commitAllowingStateLoss ones go ahead and may lose the change on recreation.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;
import me.melnedor.base.ui.screens.visitList.AddToYoutVisitFragment;
import me.melnedor.base.ui.screens.visitList.AddVisitListFragment;
import me.melnedor.base.ui.screens.webview.WebviewFragment_;

public final class FragmentNavigator {

    /**
     * Shows the home fragment. If showSlideMenu is true the back stack is cleared first.
     */
    public static void showHome(@Nullable FragmentActivity activity, boolean showSlideMenu) {
        // A null activity is a no-op, so callers can pass a possibly detached fragment's activity
        // directly.
        if (activity == null) {
            return;
        }

        if (showSlideMenu) {
            // The clear is enqueued before the transactions below, and queued operations run in
            // order, so the stack is already empty when home replaces the container.
            clearBackStack(activity);
        }

        Fragment fragment;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // A new HomeFragment is created on every call and never reused, and its argument bundle is
        // empty.
        fragment = new HomeFragment();
        fragment.setArguments(bundle);

        // The lookup happens before any transaction below is enqueued, so it finds the menu as it
        // stands now.
        MenuFragment menuFragment = (MenuFragment) fragmentManager.findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");

        if (!fragment.isAdded()) {
            FragmentTransaction menuTransaction = fragmentManager.beginTransaction();
            Bundle menuBundle = new Bundle();
            Fragment slideMenuFragment = new SlideMenuFragment();
            slideMenuFragment.setArguments(menuBundle);
            // A new SlideMenuFragment is created here, under FRAGMENT_TAG_SLIDEMENU, before the
            // home transaction below is built. It stands in for the shown menu until home's start
            // pops it, which brings the shown menu back afresh: it reads the stored user again
            // (the one just logged in) and is the menu the user data dialog reports to.
            menuTransaction.replace(R.id.navigationView, slideMenuFragment, "FRAGMENT_TAG_SLIDEMENU");
            menuTransaction.addToBackStack(null);
            menuTransaction.commitAllowingStateLoss();
        } else {
            if (menuFragment != null) {
                menuFragment.selectHomeButton();
            }
        }

        // Home is not added to the back stack, so back cannot return to the screen home replaced.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reordering lets the manager collapse redundant operations between this transaction and
        // others executed with it.
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_HOME");
        // This commit is allowed after state is saved; if the activity is then recreated, the
        // switch to home may be lost.
        transaction.commitAllowingStateLoss();
    }

    public static void showLogin(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // Login replaces the container without a back-stack entry, so back does not return to the
        // previous screen from here.
        Fragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_LOGIN");
        transaction.commitAllowingStateLoss();
    }

    public static void showVisitList(@NonNull FragmentActivity activity,
                                     AddToYoutVisitFragment.FragmentMode mode,
                                     String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragmentMode", mode);
        // The caller's fragmentTag argument is stored under the "title" key.
        bundle.putString("title", fragmentTag);
        Fragment fragment = new AddVisitListFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_VISIT_LIST");
        // A named entry, so a plain pop brings back the screen this replaced, and the name allows
        // a pop to this exact entry.
        transaction.addToBackStack("FRAGMENT_TAG_VISIT_LIST");
        // Plain commit() throws IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    /** The home screen shows the top bar again (screens such as login hide it). */
    public static void setUpScreen(Context context) {
        // Only an AppCompatActivity that has an action bar is affected; any other context is
        // ignored.
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).getSupportActionBar() != null) {
            ((AppCompatActivity) context).getSupportActionBar().show();
        }
    }

    /** Back one screen (the top bar's back, a form's cancel): pops the back stack. */
    public static void executePendingTransactions(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.popBackStack();
    }

    /** Back one screen: pops the activity's back stack (the child form's cancel). */
    public static void goBack(@NonNull FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStack();
    }

    public static void showSlideMenu(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The existing menu, if any, decides whether a new menu is added or the current one is
        // re-placed.
        Fragment fragment = fragmentManager.findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        if (fragment == null || !fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            Fragment slideMenuFragment = new SlideMenuFragment();
            slideMenuFragment.setArguments(bundle);
            // add rather than replace, so no other fragment in the navigation container is
            // removed.
            transaction.add(R.id.navigationView, slideMenuFragment, "FRAGMENT_TAG_SLIDEMENU");
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            // The fragment found by tag replaces the navigation container's contents with itself,
            // keeping the same menu instance in place.
            transaction.replace(R.id.navigationView, fragment, "FRAGMENT_TAG_SLIDEMENU");
            transaction.commitAllowingStateLoss();
        }
    }

    public static void clearBackStack(@Nullable FragmentActivity activity) {
        if (activity != null) {
            try {
                FragmentManager fm = activity.getSupportFragmentManager();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is
                // asynchronous and runs with the next pending transactions.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                // ignore
            }
        }
    }

    /** After a log-out: the back stack is dropped and the login screen shown. */
    public static void resetNavigation(@NonNull FragmentActivity activity) {
        // Both steps are enqueued in this order, so the stack is emptied before login replaces the
        // container.
        clearBackStack(activity);
        showLogin(activity);
    }

    /**
     * Used both as this screen's fragment tag and as the back-stack name that showProfileRegister
     * pushes.
     */
    private static final String FRAGMENT_TAG_PASSWORD = "FRAGMENT_TAG_PASSWORD";

    public static void showPasswordScreen(
            @NonNull FragmentActivity activity, String email, PasswordFragment.FragmentMode mode) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putSerializable("fragmentMode", mode);
        Fragment fragment = new PasswordScreenFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG_PASSWORD);
        // The entry is named after login, so popping it shows the login screen again.
        transaction.addToBackStack("FRAGMENT_TAG_LOGIN");
        transaction.commit();
    }

    public static void showProfileRegister(
            @NonNull FragmentActivity activity, String email, String password, boolean isFacebookLogin, ProfileRegisterFragment.FragmentMode mode, String previousFragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", email);
        bundle.putString("userPassword", password);
        bundle.putBoolean("facebookLogin", isFacebookLogin);
        bundle.putSerializable("fragmentMode", mode);
        bundle.putString("fragmentTag", previousFragment);
        Fragment fragment = new ProfileRegisterView();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROFILE");
        // Only REGISTER mode pushes an entry, so in other modes back does not return to the
        // previous screen.
        if (mode == ProfileRegisterFragment.FragmentMode.REGISTER) {
            transaction.addToBackStack(FRAGMENT_TAG_PASSWORD);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void postEventBus() {
        // Posts a new LoadingIndicatorEvent on LoadingIndicator's shared bus; no fragments are
        // touched.
        LoadingIndicator.bus.post(new LoadingIndicatorEvent());
    }

    /************************************
     * PLAY CENTER
     ************************************/

    public static void showPlayCenter(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayCenterFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PLAY_CENTER");
        transaction.commit();
    }

    public static void showServices(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new ServicesFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SERVICES");
        transaction.commit();
    }

    public static void showPromotions(@NonNull FragmentActivity activity, @Nullable Long storeId, @Nullable Long categoryId, String usertype, String fragmentTag, String title) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The IDs are boxed Longs stored with putSerializable, so a null ID stays null instead of
        // becoming 0.
        bundle.putSerializable("categoryId", categoryId);
        bundle.putSerializable("storeId", storeId);
        bundle.putString("usertype", usertype);
        bundle.putString("fragmentTag", fragmentTag);
        bundle.putString("title", title);
        Fragment fragment = new PromotionsFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROMOTIONS");
        transaction.commitAllowingStateLoss();
    }

    public static void showPromotionDetail(@NonNull FragmentActivity activity, long proposalId, boolean isFromPush) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("proposalId", proposalId);
        bundle.putBoolean("isFromPush", isFromPush);
        // Promotion detail is shown by InjectableFragment, which is keyed by proposalId and by
        // whether it was opened from a push.
        Fragment fragment = new InjectableFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROMOTION_DETAIL");
        // The entry is named after the promotions screen; a pop restores whatever this replaced.
        transaction.addToBackStack("FRAGMENT_TAG_PROMOTIONS");
        transaction.commitAllowingStateLoss();
    }

    public static void showShops(@NonNull FragmentActivity activity, @Nullable Long categoryId, String zones) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryId", categoryId);
        // The zones argument is stored under the singular "zone" key.
        bundle.putString("zone", zones);
        Fragment fragment = new ShopsFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SHOPS");
        transaction.commit();
    }

    public static void showShopDetails(@NonNull FragmentActivity activity, long shopId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        Fragment fragment = new ShopDetailsFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SHOP_DETAILS");
        // Popping this entry returns to the screen it replaced, normally the shop list.
        transaction.addToBackStack("FRAGMENT_TAG_SHOPS");
        transaction.commit();
    }

    public static void showProfileQr(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new ProfileQrFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROFILE_QR");
        transaction.commit();
    }

    public static void showCampaignTickets(@NonNull FragmentActivity activity, long campaignId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("campaignId", campaignId);
        Fragment fragment = new UserTicketListFragment();
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_USER_TICKET_LIST");
        // The entry name points at a details screen, while a pop restores whatever the ticket list
        // replaced.
        transaction.addToBackStack("FRAGMENT_TAG_FIDELIZATION_DETAILS");
        transaction.commit();
    }

    public static void registerBackHandler(FragmentActivity hostActivity, LifecycleOwner lifecycle) {
        // The callback is bound to the given lifecycle owner, so the dispatcher drops it when that
        // owner is destroyed.
        hostActivity.getOnBackPressedDispatcher().addCallback(lifecycle, new ObservableFlag(true) {

            @Override
            public void onChanged() {
                // The menu transaction is only enqueued at this point.
                showSlideMenu(hostActivity);

                FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                // Runs the queued menu transaction now, so the immediate pop below acts on a stack
                // that already includes it.
                fragmentManager.executePendingTransactions();
                // Pops the top entry synchronously, so the lookup that follows sees the menu that
                // results from the pop.
                fragmentManager.popBackStackImmediate();

                MenuFragment menuFragment = (MenuFragment) hostActivity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
                if (menuFragment != null) {
                    menuFragment.selectHomeButton();
                }

                // Passing false keeps the back stack; home then replaces the main container.
                showHome(hostActivity, false);
            }
        });
    }


    public static void openWebview(FragmentActivity activity, String url, String htmlText, String title, String type, boolean cameraPermission, boolean externalStoragePermission) {
        // Although the class name ends in Fragment_, it is started as an activity, and every
        // option travels as an intent extra.
        Intent intent = new Intent(activity, WebviewFragment_.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("html_text", htmlText);
        intent.putExtra("type", type);
        intent.putExtra("camera_permission", cameraPermission);
        intent.putExtra("external_storage_permission", externalStoragePermission);
        activity.startActivity(intent);
    }

}
