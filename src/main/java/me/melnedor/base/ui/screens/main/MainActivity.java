package me.melnedor.base.ui.screens.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rd.sonae.zubiarte.R;
import com.stepstone.apprating.AppRatingDialogFragment;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.appconfig.SupportWhatsapp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import me.melnedor.base.ui.navigator.NavigableActivity;
import unnamed.ActionDispatcher2;
import unnamed.AppConfigErrorHandler;
import unnamed.ConfigurationView;
import unnamed.CoreListenerRegistrar;
import unnamed.EventDispatcher;
import unnamed.FragmentNavigator;
import unnamed.LoadingIndicator;
import unnamed.LoadingIndicatorEvent;
import unnamed.MenuNavigationEvent;
import unnamed.RatingListener;
import unnamed.UiCallback;

/**
 * The app's single screen host: the fragment container, the slide menu in the drawer and the
 * WhatsApp support button. On start it asks the core what the user still needs (login, profile,
 * new password) and shows that screen, else home; a push that names a proposal opens its detail.
 */
public class MainActivity extends NavigableActivity implements ConfigurationView, RatingListener {
    public static int companionState;
    public static final int ZERO = 0;

    public CoreWrapper coreWrapper;
    public DrawerLayout drawerLayout;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public CoreListenerRegistrar registrar;
    /** Google sign-in; the login screen starts its intent from here (request 123456). */
    public GoogleSignInClient signInClient;
    public View whatsappButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        whatsappButton = findViewById(R.id.whatsappButton);
        signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id)).requestEmail().build());
        // The slide menu stays for the whole session (home's start pops the one showHome stacks).
        FragmentNavigator.showSlideMenu(this);
        // The content is synced (the catalog the app configuration names); then the rater and the WhatsApp button.
        coreWrapper.getCatalog(unit -> {
            new UiCallback(1, this).invoke(unit);
            showWhatsapp();
            return Unit.INSTANCE;
        }, new AppConfigErrorHandler());
        registrar = new CoreListenerRegistrar(this, coreWrapper);
        // The user answers once stored and again from the server: the home is shown for the first.
        AtomicBoolean homeShown = new AtomicBoolean();
        coreWrapper.checkNecessaryData(new ActionDispatcher2(1, registrar), unit -> {
            if (homeShown.getAndSet(true)) return Unit.INSTANCE;
            runOnUiThread(() -> {
                FragmentNavigator.showHome(this, true);
                openPushedProposal(getIntent());
            });
            return Unit.INSTANCE;
        });
    }

    /** The WhatsApp button shows when the app configuration's support module is on and the centre has a number. */
    @Override
    public void showWhatsapp() {
        coreWrapper.getLocalAppConfiguration(configuration -> {
            SupportWhatsapp module = configuration.modules.supportWhatsapp;
            coreWrapper.getCenterWhatsappInfo(info -> {
                whatsappButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://wa.me/" + info.get(0) + "?text=" + Uri.encode(info.get(1))))));
                // A centre without a number is stored with an empty one.
                setWhatsappVisible(module != null && module.enabled && !info.get(0).isEmpty());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        LoadingIndicator.bus.register(this);
    }

    @Override
    protected void onStop() {
        LoadingIndicator.bus.unregister(this);
        super.onStop();
    }

    /** A screen's top bar menu button opens the slide menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuButton(LoadingIndicatorEvent event) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /** The slide menu followed an entry: it closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuNavigation(MenuNavigationEvent event) {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** The Google account the sign-in screen returned goes to the login screen that asked for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123456) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                EventDispatcher.getDefault().post(account);
            } catch (ApiException e) {
                // A cancelled or refused sign-in leaves the login screen as it is.
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openPushedProposal(intent);
    }

    /** A push message's intent carries the id of the proposal it announces. */
    private void openPushedProposal(Intent intent) {
        String proposalId = intent.getStringExtra("proposal_id");
        if (proposalId != null && !proposalId.isEmpty() && !"0".equals(proposalId)) {
            // Home's start pops the back stack once its view is made: that runs first, so the
            // proposal stays on top of home.
            getSupportFragmentManager().executePendingTransactions();
            FragmentNavigator.showPromotionDetail(this, Long.parseLong(proposalId), true);
        }
    }

    /** Asks the user to rate the app, once per install. */
    public void showRaterIfEligible() {
        SharedPreferences preferences = getSharedPreferences("rater", MODE_PRIVATE);
        // A sync that ends after this screen is gone leaves the asking to the next start.
        if (isDestroyed() || preferences.getBoolean("shown", false)) {
            return;
        }
        preferences.edit().putBoolean("shown", true).apply();
        new AppRatingDialogFragment().show(getSupportFragmentManager(), "rater");
    }

    /** The rating dialog's button: the app's page in the store. */
    @Override
    public void onDialogButtonClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    public void setWhatsappVisible(boolean visible) {
        whatsappButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentNavigator getNavigator() {
        return null;
    }
}
