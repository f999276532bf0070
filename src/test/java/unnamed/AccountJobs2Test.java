package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.di.AppModule;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.api.Account;
import standin.api.ApiServer;

/** Account jobs 9-16 as a user does them, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobs2Test {
    private static ApiServer api;

    @BeforeClass
    public static void startApi() {
        api = ApiServer.start();
        System.setProperty(AppModule.API_URL_PROPERTY, api.baseUrl());
    }

    @AfterClass
    public static void stopApi() {
        System.clearProperty(AppModule.API_URL_PROPERTY);
        api.stop();
    }

    /** The core's repositories go with this test's application. */
    @After
    public void forgetRepositories() {
        PlatformStart.forgetRepositories();
    }

    /** The app started signed out (token null) or with a stored session, showing the first screen. */
    static MainActivity_ launch(String token, Class<? extends Fragment> first) {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.rd.sonae.zubiarte.FacebookInitProvider");
        // Picasso's provider, which its library manifest adds (the slide menu's icons load through it)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.rd.sonae.zubiarte.com.squareup.picasso");
        PlatformStart.firebase();
        Context app = ApplicationProvider.getApplicationContext();
        // the stored session lives as long as the process; an earlier test's last requests may still store its user
        AppModule.INSTANCE.provideAuthLocalDataSource(app).clear();
        long settle = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settle);
        AppModule.INSTANCE.provideAuthLocalDataSource(app).clear();
        // dialogs an earlier test's activity left in the app's static slots
        MenuActions.progressDialog = null;
        MenuActions.currentDialog = null;
        FacebookLoginHelper.instance = null;
        if (token != null) {
            com.zenrezo.core.data.local.UserLocalDataSource users = AppModule.INSTANCE.provideUserLocalDataSource(app);
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> users.saveToken(token, cont));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> shown(activity, first) != null);
        assertNotNull(first.getSimpleName() + " shown", shown(activity, first));
        return activity;
    }

    /** A registered user with a complete profile, signed in: the app opens on home. */
    static MainActivity_ member(String email) {
        Account account = api.addUser(email, "secret1");
        account.profile.addProperty("name", "Ane");
        account.profile.addProperty("last_name", "Etxeberria");
        account.profile.addProperty("accepted_gdpr_disclaimer", true);
        account.profile.addProperty("eula", true);
        return launch(api.tokenFor(email), HomeFragment.class);
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static <T extends Fragment> T shown(MainActivity_ activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    static <T extends Fragment> T await(MainActivity_ activity, Class<T> type) {
        waitFor(() -> shown(activity, type) != null);
        T fragment = shown(activity, type);
        assertNotNull(type.getSimpleName() + " shown", fragment);
        return fragment;
    }

    static boolean hit(String path, int status) {
        return api.hits().stream().anyMatch(h -> h.path.equals(path) && h.status == status);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        JobScreens.tap(root.findViewById(id));
    }

    /** Taps the button with this label on the dialog shown last. */
    static void answerDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("dialog shown", dialog);
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = ((AlertDialog) dialog).getButton(which);
            if (button != null && label.contentEquals(button.getText())) {
                JobScreens.tap(button);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Taps the slide menu's entry of this type. */
    static void menu(MainActivity_ activity, MenuButton.MenuButtonType type) {
        try {
            JobScreens.menu(activity, type);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static PasswordScreenFragment enterEmail(MainActivity_ activity, String email) {
        View login = shown(activity, LoginFragment.class).getView();
        type(login, R.id.login_username, email);
        click(login, R.id.login_button);
        return await(activity, PasswordScreenFragment.class);
    }

    /** The profile form in PROFILE mode, as the user opens it: menu profile card, then its settings button. */
    static ProfileRegisterView openProfile(MainActivity_ activity) {
        menu(activity, MenuButton.MenuButtonType.MY_CLUB);
        ProfileQrFragment card = await(activity, ProfileQrFragment.class);
        click(card.getView(), R.id.settingsButton);
        ProfileRegisterView form = await(activity, ProfileRegisterView.class);
        waitFor(() -> form.presenter.appState != null && form.user != null);
        // the form's loads answered (the stored user, then the server's copy), as before a user types
        long settle = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settle);
        return form;
    }

    @Test
    public void job9_registerChecksPasswordsPrivacyAndFormThenCreatesTheUser() {
        MainActivity_ activity = launch(null, LoginFragment.class);
        PasswordScreenFragment password = enterEmail(activity, "newcomer@example.com");
        View screen = password.getView();
        // too short, then two different passwords, then the privacy policy not accepted: no form
        type(screen, R.id.password1, "abc");
        type(screen, R.id.password2, "abc");
        click(screen, R.id.login_password_button);
        assertNotNull(((EditText) screen.findViewById(R.id.password1)).getError());
        type(screen, R.id.password1, "secret9");
        type(screen, R.id.password2, "secret8");
        click(screen, R.id.login_password_button);
        assertNotNull(((EditText) screen.findViewById(R.id.password2)).getError());
        type(screen, R.id.password2, "secret9");
        click(screen, R.id.login_password_button);
        assertNull(shown(activity, ProfileRegisterView.class));
        ((Switch) screen.findViewById(R.id.switchPrivacy)).setChecked(true);
        click(screen, R.id.login_password_button);

        ProfileRegisterView form = await(activity, ProfileRegisterView.class);
        waitFor(() -> form.presenter.appState != null);
        View view = form.getView();
        assertEquals(View.GONE, view.findViewById(R.id.deleteAccountButton).getVisibility());
        // the mandatory name missing: nothing is sent
        click(view, R.id.profileEditSaveButton);
        assertNotNull(form.nameEdit.getError());
        assertNull(api.account("newcomer@example.com"));

        type(view, R.id.profileEditName, "Miren");
        type(view, R.id.profileEditLastName, "Goikoetxea");
        form.datePicker.editText.setText("17/05/1990");
        type(view, R.id.profileEditZipCode, "48001");
        click(view, R.id.profileEditSaveButton);
        waitFor(() -> api.account("newcomer@example.com") != null && "Miren".equals(api.account("newcomer@example.com").field("name")));
        Account account = api.account("newcomer@example.com");
        assertNotNull("registered", account);
        assertEquals("secret9", account.password);
        assertEquals("Miren", account.field("name"));
        assertEquals("1990-05-17", account.field("bdate"));
        assertEquals("48001", account.field("cp"));
        assertEquals("true", account.field("accepted_gdpr_disclaimer"));
        assertTrue(hit("/v1/user/register", 200));
        // neither consent given on the form: the consents are asked for, then the home opens
        PermissionsFragment consents = await(activity, PermissionsFragment.class);
        // the user touches the switch once the screen shows the stored consents (a user asked for after the screen's)
        boolean[] shownUser = {false};
        activity.coreWrapper.getMe(user -> { shownUser[0] = true; return kotlin.Unit.INSTANCE; });
        waitFor(() -> shownUser[0]);
        JobScreens.tap(consents.locationSwitch);
        int[] homes = {0};
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager fm, Fragment fragment, android.os.Bundle state) {
                if (fragment instanceof HomeFragment) homes[0]++;
            }
        }, false);
        int continued = api.hits().size();
        click(consents.getView(), R.id.permissionsContinueButton);
        await(activity, HomeFragment.class);
        assertEquals("true", api.account("newcomer@example.com").field("accepted_location_for_offers"));
        // the stored user and the server's both answer Continue's request: one save, one home
        long settle = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals(1, api.hits().subList(continued, api.hits().size()).stream().filter(h -> h.path.equals("/v1/user/set")).count());
        assertEquals(1, homes[0]);
        // the home asks the system for the location the consent allows, and the user allows it
        Intent[] ask = {null};
        waitFor(() -> (ask[0] = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null
                && com.karumi.dexter.DexterActivity.class.getName().equals(ask[0].getComponent().getClassName()));
        com.karumi.dexter.DexterActivity system = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask[0]).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(system).getLastRequestedPermission();
        system.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    @Test
    public void job10_googleAndFacebookSignInOpenHome() {
        MainActivity_ activity = launch(null, LoginFragment.class);
        LoginFragment login = shown(activity, LoginFragment.class);
        View google = login.googleLoginButton.getChildCount() > 0 ? login.googleLoginButton.getChildAt(0) : login.googleLoginButton;
        // backing out of Google's account picker leaves the login screen
        JobScreens.tap(google);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_CANCELED, standin.signin.GoogleSignInStandIn.cancelled());
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(activity, LoginFragment.class));
        assertTrue(api.hits().stream().noneMatch(h -> h.path.equals("/v1/user/googlelogin")));

        JobScreens.tap(google);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("sign-in started", started);
        assertEquals(123456, started.requestCode);
        org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                standin.signin.GoogleSignInStandIn.signedIn(api, "gorka@example.com", "Gorka"));
        await(activity, HomeFragment.class);
        assertTrue(hit("/v1/user/googlelogin", 200));
        assertEquals("google", api.account("gorka@example.com").origin);

        MainActivity_ again = launch(null, LoginFragment.class);
        LoginFragment fbLogin = shown(again, LoginFragment.class);
        // what the Facebook SDK hands the callback the login button was given
        new FacebookLoginCallback(fbLogin.facebookLoginHelper).onSuccess(standin.signin.FacebookSignInStandIn.loginResult(api, "irati@example.com", "Irati"));
        await(again, HomeFragment.class);
        assertTrue(hit("/v1/user/fblogin", 200));
        assertEquals("facebook", api.account("irati@example.com").origin);
    }

    @Test
    public void job11_passwordResetForcedRenewalAndChangeFromProfile() {
        api.addUser("forgetful@example.com", "oldpass1");
        MainActivity_ activity = launch(null, LoginFragment.class);
        PasswordScreenFragment password = enterEmail(activity, "forgetful@example.com");
        click(password.getView(), R.id.forgot_my_password_button);
        PasswordRecoveryFragment recovery = await(activity, PasswordRecoveryFragment.class);
        assertEquals("forgetful@example.com", recovery.emailField.getText().toString());
        click(recovery.getView(), R.id.send_button);
        waitFor(() -> !api.resetMails().isEmpty());
        assertEquals("forgetful@example.com", api.resetMails().get(0).email);

        // the reset account must renew its password: the email entry leads to renewal
        MainActivity_ renew = launch(null, LoginFragment.class);
        View screen = enterEmail(renew, "forgetful@example.com").getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_save).getVisibility());
        type(screen, R.id.password1, "newpass1");
        type(screen, R.id.password2, "newpass1");
        click(screen, R.id.login_save);
        waitFor(() -> "newpass1".equals(api.account("forgetful@example.com").password));
        assertEquals("newpass1", api.account("forgetful@example.com").password);

        // change from the profile
        MainActivity_ home = member("changer@example.com");
        ProfileRegisterView form = openProfile(home);
        click(form.getView(), R.id.profileEditChangePasswordButton);
        View change = await(home, PasswordScreenFragment.class).getView();
        type(change, R.id.password1, "changed1");
        type(change, R.id.password2, "changed2");
        click(change, R.id.login_save);
        assertNotNull(((EditText) change.findViewById(R.id.password2)).getError());
        type(change, R.id.password2, "changed1");
        click(change, R.id.login_save);
        waitFor(() -> "changed1".equals(api.account("changer@example.com").password));
        assertTrue(hit("/v1/user/password_change", 200));
    }

    @Test
    public void job12_editProfileAndAvatarFromGallery() throws Exception {
        MainActivity_ activity = member("editor@example.com");
        ProfileRegisterView form = openProfile(activity);
        assertEquals("Ane", form.nameEdit.getText().toString());
        View view = form.getView();
        type(view, R.id.profileEditName, "Nerea");
        form.datePicker.editText.setText("02/03/1985");
        type(view, R.id.profileEditZipCode, "48002");
        click(view, R.id.profileEditSaveButton);
        waitFor(() -> "Nerea".equals(api.account("editor@example.com").field("name")));
        assertEquals("Nerea", api.account("editor@example.com").field("name"));
        assertEquals("48002", api.account("editor@example.com").field("cp"));
        // the privacy policy's page: the centre's, as the app configuration names it
        click(view, R.id.policyPrivacyBtn);
        java.util.List<String> pages = new java.util.ArrayList<>();
        String privacy = api.baseUrl() + "pages/privacy.html";
        waitFor(() -> {
            for (Intent page; (page = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) pages.add(page.getStringExtra("url"));
            return pages.contains(privacy);
        });
        assertTrue(pages.toString(), pages.contains(privacy));

        // avatar from the gallery
        ProfileRegisterView again = openProfile(activity);
        click(again.getView(), R.id.change_photo_button);
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("PickImageDialog");
        assertNotNull(picker);
        AlertDialog sources = (AlertDialog) ((androidx.fragment.app.DialogFragment) picker).getDialog();
        org.robolectric.Shadows.shadowOf(sources).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("gallery opened", started);
        java.io.File photo = new java.io.File(activity.getCacheDir(), "gallery.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        waitFor(() -> !api.account("editor@example.com").images.isEmpty());
        assertTrue(hit("/v1/images", 200));
        assertEquals(1, api.account("editor@example.com").images.size());

        // and from the camera: the photo it saves into the form's file
        click(again.getView(), R.id.change_photo_button);
        AlertDialog cameraSources = (AlertDialog) ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PickImageDialog")).getDialog();
        org.robolectric.Shadows.shadowOf(cameraSources).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        again.tempFile.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(again.tempFile)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        waitFor(() -> api.account("editor@example.com").images.size() == 2);
        assertEquals(2, api.account("editor@example.com").images.size());
    }

    @Test
    public void job13_deleteAccountReturnsToLoginWithoutSession() {
        MainActivity_ activity = member("leaver@example.com");
        ProfileRegisterView form = openProfile(activity);
        // the confirmation's cancel keeps the account
        click(form.getView(), R.id.deleteAccountButton);
        answerDialog(activity.getString(R.string.login_cancel_register));
        assertNotNull(api.account("leaver@example.com"));
        click(form.getView(), R.id.deleteAccountButton);
        answerDialog(activity.getString(R.string.buttons_ok));
        await(activity, LoginFragment.class);
        assertNull(api.account("leaver@example.com"));
        assertTrue(hit("/v1/user", 200));
        String[] token = {"unset"};
        activity.coreWrapper.getUserToken(t -> {
            token[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> !"unset".equals(token[0]));
        assertNull(token[0]);

        // a deletion the server refuses (a server error): the code's error dialog, the account stays
        MainActivity_ other = member("stayer@example.com");
        ProfileRegisterView profile = openProfile(other);
        api.refuse("/v1/user", 500);
        click(profile.getView(), R.id.deleteAccountButton);
        answerDialog(other.getString(R.string.buttons_ok));
        String refused = other.getString(R.string.error_generic_message);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && refused.contentEquals(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals(refused, String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(api.account("stayer@example.com"));
        api.refuse("/v1/user", 0);
    }

    @Test
    public void job15_qrCardShowsTheUsersCode() {
        MainActivity_ activity = member("carder@example.com");
        menu(activity, MenuButton.MenuButtonType.MY_CLUB);
        ProfileQrFragment card = await(activity, ProfileQrFragment.class);
        String code = api.account("carder@example.com").code;
        waitFor(() -> card.cardAdapter != null && !card.cardAdapter.items.isEmpty());
        assertTrue(String.valueOf(card.cardAdapter.items), String.valueOf(card.cardAdapter.items).contains(code));
    }

    @Test
    public void job16_playCentreListsChildrenAndAddsOne() {
        // no last name yet: the play centre asks to complete the profile first
        Account account = api.addUser("parent@example.com", "secret1");
        account.profile.addProperty("name", "Ane");
        account.profile.addProperty("accepted_gdpr_disclaimer", true);
        account.profile.addProperty("eula", true);
        MainActivity_ activity = launch(api.tokenFor("parent@example.com"), HomeFragment.class);
        menu(activity, MenuButton.MenuButtonType.MY_CLUB);
        ProfileQrFragment card = await(activity, ProfileQrFragment.class);
        click(card.getView(), R.id.playCenterButton);
        PlayCenterFragment asking = await(activity, PlayCenterFragment.class);
        waitFor(() -> asking.presenter.user != null);
        click(asking.getView(), R.id.addChildButton);
        answerDialog(activity.getString(R.string.loyalty_card_view_need_some_info_ok));
        ProfileRegisterView form = await(activity, ProfileRegisterView.class);
        waitFor(() -> form.presenter.appState != null && form.user != null);
        type(form.getView(), R.id.profileEditLastName, "Etxeberria");
        form.datePicker.editText.setText("02/03/1985");
        type(form.getView(), R.id.profileEditZipCode, "48002");
        click(form.getView(), R.id.profileEditSaveButton);
        // the saved profile returns to the play centre
        waitFor(() -> "Etxeberria".equals(api.account("parent@example.com").field("last_name")));
        PlayCenterFragment playCentre = await(activity, PlayCenterFragment.class);
        waitFor(() -> playCentre.presenter.user != null && "Etxeberria".equals(playCentre.presenter.user.lastName));
        assertNull(shown(activity, HomeFragment.class));
        click(playCentre.getView(), R.id.addChildButton);
        ChildRegisterScreen child = await(activity, ChildRegisterScreen.class);
        View view = child.getView();
        // nothing chosen: every field tells so and nothing is sent
        click(view, R.id.childRegisterButton);
        assertNotNull(child.firstNameInput.getError());
        assertNotNull(child.genderView.getError());
        type(view, R.id.childRegisterName, "Unai");
        type(view, R.id.childRegisterLastName, "Etxeberria");
        click(view, R.id.childRegisterDateOfBirth);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("me.melnedor.base.fragments.DatePickerFragment")).getDialog();
        date.updateDate(2018, 3, 10);
        JobScreens.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(view, R.id.childRegisterGender);
        org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        click(view, R.id.childRegisterKinship);
        org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertTrue(api.account("parent@example.com").children.size() == 0);
        click(view, R.id.childRegisterButton);
        waitFor(() -> api.account("parent@example.com").children.size() == 1);
        com.google.gson.JsonObject sent = api.account("parent@example.com").children.get(0).getAsJsonObject();
        assertEquals("Unai", sent.get("name").getAsString());
        assertEquals("2018-04-10", sent.get("bdate").getAsString());

        // the play centre lists the child
        PlayCenterFragment list = await(activity, PlayCenterFragment.class);
        waitFor(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
    }
}
