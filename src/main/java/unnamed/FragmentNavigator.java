package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
        // A null activity returns silently. The back stack is cleared only when showSlideMenu is
        // true.
        if (activity == null) {
            return;
        }

        if (showSlideMenu) {
            clearBackStack(activity);
        }

        Fragment fragment;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        fragment = new HomeFragment();
        fragment.setArguments(bundle);

        // Looked up by the same tag that showSlideMenu uses. Renaming the tag in one place breaks
        // the lookup.
        MenuFragment menuFragment = (MenuFragment) fragmentManager.C("FRAGMENT_TAG_SLIDEMENU");

        if (!fragment.isAdded()) {
            BackStackRecord menuTransaction = new BackStackRecord(fragmentManager);
            Bundle menuBundle = new Bundle();
            Fragment slideMenuFragment = new SlideMenuFragment();
            slideMenuFragment.setArguments(menuBundle);
            // A new SlideMenuFragment is created here, under FRAGMENT_TAG_SLIDEMENU, before the
            // home transaction below is built.
            menuTransaction.d(R.id.navigationView, slideMenuFragment, "FRAGMENT_TAG_SLIDEMENU", 1);
            menuTransaction.c(null);
            menuTransaction.i();
        } else {
            if (menuFragment != null) {
                menuFragment.selectHomeButton();
            }
        }

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_HOME");
        transaction.i();
    }

    public static void showLogin(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_LOGIN");
        transaction.i();
    }

    public static void showVisitList(@NonNull FragmentActivity activity,
                                     AddToYoutVisitFragment.FragmentMode mode,
                                     String fragmentTag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The fragmentTag parameter is stored under the "title" key.
        bundle.putSerializable("fragmentMode", mode);
        bundle.putString("title", fragmentTag);
        Fragment fragment = new AddVisitListFragment();
        fragment.setArguments(bundle);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_VISIT_LIST");
        // The string passed here is the same as this fragment's own tag.
        transaction.c("FRAGMENT_TAG_VISIT_LIST");
        transaction.h();
    }

    public static void executePendingTransactions(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.P();
    }

    public static void showSlideMenu(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A fresh SlideMenuFragment is created only when no fragment is found under the tag or the
        // found one is not added. Otherwise the existing instance is reused under the same tag.
        Fragment fragment = fragmentManager.C("FRAGMENT_TAG_SLIDEMENU");
        if (fragment == null || !fragment.isAdded()) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Bundle bundle = new Bundle();
            Fragment slideMenuFragment = new SlideMenuFragment();
            slideMenuFragment.setArguments(bundle);
            transaction.d(R.id.navigationView, slideMenuFragment, "FRAGMENT_TAG_SLIDEMENU", 1);
            transaction.i();
        } else {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f();
            transaction.e(R.id.navigationView, fragment, "FRAGMENT_TAG_SLIDEMENU");
            transaction.i();
        }
    }

    public static void clearBackStack(@Nullable FragmentActivity activity) {
        if (activity != null) {
            try {
                FragmentManager fm = activity.getSupportFragmentManager();
                // IllegalStateException is swallowed, so callers are never told whether the clear
                // took place. A null activity does nothing.
                fm.v(fm.new n(-1), false);
            } catch (IllegalStateException e) {
                // ignore
            }
        }
    }

    /**
     * Shared by showPasswordScreen and showProfileRegister. The second one passes it to c() in
     * REGISTER mode, so both must keep this value.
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

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, FRAGMENT_TAG_PASSWORD);
        // Matches the tag given in showLogin.
        transaction.c("FRAGMENT_TAG_LOGIN");
        transaction.h();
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

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROFILE");
        // Only REGISTER mode passes FRAGMENT_TAG_PASSWORD to c(). Other modes skip that call.
        if (mode == ProfileRegisterFragment.FragmentMode.REGISTER) {
            transaction.c(FRAGMENT_TAG_PASSWORD);
        }
        transaction.i();
    }

    public static void postEventBus() {
        // Each call posts a new LoadingIndicatorEvent.
        LoadingIndicator.poster.post(new LoadingIndicatorEvent());
    }

    /************************************
     * PLAY CENTER
     ************************************/

    public static void showPlayCenter(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new PlayCenterFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PLAY_CENTER");
        transaction.h();
    }

    public static void showServices(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new ServicesFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SERVICES");
        transaction.h();
    }

    public static void showPromotions(@NonNull FragmentActivity activity, @Nullable Long storeId, @Nullable Long categoryId, String usertype, String fragmentTag, String title) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The ids are Nullable Longs, so they go in with putSerializable, which can store null.
        // putLong would unbox them and throw NullPointerException.
        bundle.putSerializable("categoryId", categoryId);
        bundle.putSerializable("storeId", storeId);
        bundle.putString("usertype", usertype);
        bundle.putString("fragmentTag", fragmentTag);
        bundle.putString("title", title);
        Fragment fragment = new PromotionsFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROMOTIONS");
        transaction.i();
    }

    public static void showPromotionDetail(@NonNull FragmentActivity activity, long proposalId, boolean isFromPush) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("proposalId", proposalId);
        bundle.putBoolean("isFromPush", isFromPush);
        Fragment fragment = new InjectableFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROMOTION_DETAIL");
        // Matches the tag that showPromotions uses, so both strings must stay the same.
        transaction.c("FRAGMENT_TAG_PROMOTIONS");
        transaction.i();
    }

    public static void showShops(@NonNull FragmentActivity activity, @Nullable Long categoryId, String zones) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryId", categoryId);
        bundle.putString("zone", zones);
        Fragment fragment = new ShopsFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SHOPS");
        transaction.h();
    }

    public static void showShopDetails(@NonNull FragmentActivity activity, long shopId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        Fragment fragment = new ShopDetailsFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SHOP_DETAILS");
        // Matches the tag that showShops uses.
        transaction.c("FRAGMENT_TAG_SHOPS");
        transaction.h();
    }

    public static void showProfileQr(@NonNull FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        Fragment fragment = new ProfileQrFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PROFILE_QR");
        transaction.h();
    }

    public static void showCampaignTickets(@NonNull FragmentActivity activity, long campaignId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putLong("campaignId", campaignId);
        Fragment fragment = new UserTicketListFragment();
        fragment.setArguments(bundle);

        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f();
        transaction.e(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_USER_TICKET_LIST");
        // No method in this class adds a fragment with this tag.
        transaction.c("FRAGMENT_TAG_FIDELIZATION_DETAILS");
        transaction.h();
    }

    public static void registerBackHandler(FragmentActivity hostActivity, HasLifecycle lifecycle) {
        hostActivity.getOnBackPressedDispatcher().a(lifecycle, new ObservableFlag(true) {

            @Override
            public void onChanged() {
                // Runs first, so the menu lookup below finds whatever this step left under
                // FRAGMENT_TAG_SLIDEMENU.
                showSlideMenu(hostActivity);

                FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                fragmentManager.x(true);
                fragmentManager.D();

                MenuFragment menuFragment = (MenuFragment) hostActivity.getSupportFragmentManager().C("FRAGMENT_TAG_SLIDEMENU");
                if (menuFragment != null) {
                    menuFragment.selectHomeButton();
                }

                // Passes false, so this path never calls clearBackStack itself.
                showHome(hostActivity, false);
            }
        });
    }


    public static void openWebview(FragmentActivity activity, String url, String htmlText, String title, String type, boolean cameraPermission, boolean externalStoragePermission) {
        // Starts a separate activity with these extras, and no fragment transaction is made. The
        // activity is not null-checked.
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
