/*
 * Shows service lists and acts on taps, the longest path being a connection to a Flame wifi
 * network. A tap sets selectedService and then, depending on the item's fields, connects a session
 * through the core, runs the Flame checks, opens a configured web page or opens a reservation
 * screen. The Flame path runs checkLocationAndConnect, then a permission request if needed, then
 * connectToFlame, whose confirmation sets connectingService and starts WifiConnector;
 * onFlameConnected later reads that field. The static MenuActions.progressDialog is shared with
 * DismissProgressRunnable and onFlameConnected, and whichever runs first closes and clears it. The
 * connector's broadcasts are received only between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import es.midetec.flame.sdk.wificonnector.EntryInitializer;
import es.midetec.flame.sdk.wificonnector.WifiConnector;
import es.midetec.flame.sdk.wificonnector.WifiConnectorStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.melnedor.base.receivers.LogTraceBroadcastReceiver;
import me.melnedor.base.receivers.StatusChangeBroadcastReceiver;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.utils.WifiWrapper;

public class FlameWifiFragment extends BaseFragment implements ServicesView, ItemActionListener, TopBarView.TopBarCallback, MenuActions.DialogListener {

    public static final int DEFAULT_STATE = 0;

    public ListCallback vipItemCallback;
    public ListCallback othersItemCallback;
    public ListCallback transportItemCallback;

    public LinearLayout vipServicesLinearLayout;
    public LinearLayout othersServicesLinealLayout;

    public TextView textView1;
    public TextView textView2;

    public TextView tvVipServices;
    public TextView tvOthersServices;
    public TextView tvTransportServices;

    public RecyclerView viewOthersServices;
    public ProposalAdapter2 othersServicesAdapter;
    public final ArrayList othersServices = new ArrayList();
    public RecyclerView viewServicesVip;
    public ProposalAdapter2 vipServicesAdapter;
    public final ArrayList vipServices = new ArrayList();
    public RecyclerView viewTransportServices;
    public ProposalAdapter2 transportServicesAdapter;
    public final ArrayList transportServices = new ArrayList();

    /**
     * Registered in onViewCreated. The result of whatever it launches reruns
     * checkLocationAndConnect, so the GPS, wifi and permission checks repeat once the user
     * returns.
     */
    public ActivityResultLauncher<Intent> permissionLauncher;
    public boolean viewsBound;

    /**
     * Set on every tap with action 2, before any branch runs. checkLocationAndConnect reads it,
     * and onFlameConnected falls back to it when connectingService is null.
     */
    public ServiceItem selectedService;

    // The service whose connection was last started; the success dialog names it.
    private ServiceItem connectingService;

    /**
     * Built once in onViewCreated with this fragment as its view; because the instance is
     * retained, later view recreations reuse it.
     */
    public ServicesPresenter presenter;

    public CoreWrapper core;

    /**
     * Final so that onStop unregisters exactly the instances that onStart registered.
     */
    public final StatusChangeBroadcastReceiver statusReceiver = new StatusChangeBroadcastReceiver();
    public final LogTraceBroadcastReceiver logReceiver = new LogTraceBroadcastReceiver();

    public FlameWifiFragment() {
        // A retained instance outlives activity recreation, which is why onCreate and
        // onViewCreated fill core and presenter only while they are still null.
        setRetainInstance(true);
    }

    /** The screen has no Hilt base: it takes the application's core, as the services list does. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (core == null) core = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = new ServicesPresenter(this, core);
        }
        TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME, null, true, this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        FragmentNavigator.registerBackHandler(getActivity(), this);

        // Held weakly so the static field does not keep this fragment alive once the system
        // discards it.
        MenuActions.listenerRef = new WeakReference<>(this);
        // AndroidX accepts registration only before the fragment reaches STARTED; onViewCreated
        // runs before onStart, so the call is accepted here.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                FlameWifiFragment.this.checkLocationAndConnect();
            }
        });
    }

    /**
     * The checks run in a fixed order: location provider and wifi first, then the connector's
     * permission status, and only then connectToFlame. The service is read once at entry, and that
     * value is what the permission listener receives.
     */
    public final void checkLocationAndConnect() {
        final ServiceItem service = this.selectedService;
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // "gps" is LocationManager.GPS_PROVIDER. If either GPS or wifi is off, the confirm dialog
        // opens and its OK listener is told which one is off; for example, GPS on and wifi off
        // passes false and true, and the method stops without connecting.
        if (!locationManager.isProviderEnabled("gps") || !WifiWrapper.isWifiEnabledOrEnabling(getContext())) {
            MenuActions.showConfirmDialog(getContext(), getResources().getString(R.string.permission_enable_gps), false, getString(R.string.profile_edit_cancel), getString(R.string.buttons_ok), new ConfirmDismissListener(), new GpsDialogConfirmListener(this, !locationManager.isProviderEnabled("gps"), !WifiWrapper.isWifiEnabledOrEnabling(getContext())));
            return;
        }
        // Only NO_PERMISSIONS triggers the request, and its listener receives this service.
        if (WifiConnector.getStatus() == WifiConnectorStatus.NO_PERMISSIONS) {
            new PermissionHelper().requestLocationPermissions(getActivity(), getContext(), new GpsPermissionDialogListener(this, service));
        } else {
            connectToFlame(service);
        }
    }

    /**
     * Starts the connector for the service's wifiName and then decides from its status. Already
     * connected shows a confirmation, not initialised stops, missing credentials shows an error,
     * and any other status asks the user before connecting.
     */
    public final void connectToFlame(final ServiceItem service) {
        // The connector can only be initialised once its permissions are granted; it connects to
        // the network the screen lists.
        EntryInitializer.start(getContext(), service.wifiName);
        // Both statuses end here without asking the user. CONNECTED shows a message naming the
        // service; NOT_INITIALIZED returns silently.
        if (WifiConnector.getStatus() == WifiConnectorStatus.NOT_INITIALIZED || WifiConnector.getStatus() == WifiConnectorStatus.CONNECTED) {
            if (WifiConnector.getStatus() == WifiConnectorStatus.CONNECTED) {
                MenuActions.showInfoDialog(getContext(), getResources().getString(R.string.alert_info_title), getResources().getString(R.string.flame_conection_ok, service.name), null);
                return;
            }
            return;
        }
        // Without credentials from the Flame API (a refused key, no internet) the connector can't
        // connect: its status says so (BAD_USR_CREDENTIALS), and the screen shows the error.
        if (WifiConnector.credentials == null) {
            MenuActions.showErrorDialog(getContext(), R.string.error_dialog_title, R.string.error_generic_message);
            return;
        }
        // The first button only closes the dialog. The second closes it, remembers the service and
        // starts the connection behind a progress dialog.
        MenuActions.showQuestionDialog(getContext(), getString(R.string.info_dialog_title),
                getResources().getString(R.string.flame_conection_question, service.name),
                getString(R.string.session_close_confirmation_no),
                getString(R.string.session_close_confirmation_yes),
                new ConfirmDismissListener(),
                new MenuActions.ClickListener() {
            @Override
            public final void onClick() {
                MenuActions.dismissDialog();
                // Stored before connectToWifi so that onFlameConnected, which is reached through a
                // broadcast, names the service confirmed here even if another item is tapped in
                // the meantime.
                FlameWifiFragment.this.connectingService = service;
                WifiConnector.connectToWifi();
                Context context = FlameWifiFragment.this.getContext();
                String string = FlameWifiFragment.this.getResources().getString(R.string.flame_conection_start, service.name);
                // The progress dialog is a shared static, so a second confirmation while one is
                // open reuses it and skips building a new one. The dismiss timer is still posted
                // in either case.
                if (MenuActions.progressDialog == null) {
                    StatusDialog dialog = new StatusDialog(context);
                    MenuActions.progressDialog = dialog;
                    View iconView = dialog.iconView;
                    if (iconView != null) {
                        Drawable background = iconView.getBackground();
                        Context dialogContext = dialog.context;
                        // Tints the icon background white with SRC_IN, using the dialog's own
                        // context to resolve the colour.
                        background.setColorFilter(ContextCompat.getColor(dialogContext, R.color.white), PorterDuff.Mode.SRC_IN);
                    }
                    TextView textView = MenuActions.progressDialog.messageView;
                    if (textView != null) {
                        textView.setText(string);
                    }
                    MenuActions.progressDialog.setIcon(R.drawable.wifi_flame, R.color.main_accent);
                    MenuActions.progressDialog.setBackgroundColor(R.color.main_soft);
                    // Not cancelable, so back presses and outside taps leave it open; only
                    // dismiss, called from the timer or from onFlameConnected, closes it.
                    MenuActions.progressDialog.dialog.setCancelable(false);
                    MenuActions.progressDialog.show();
                }
                // Hide the progress dialog after three seconds
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted on the main looper, which owns the dialog. When it fires, the runnable
                // closes whatever dialog the static field holds at that moment, and does nothing
                // if onFlameConnected has already cleared it.
                handler.postDelayed(new DismissProgressRunnable(), 3000L);
            }
        });
    }

    @Override
    public final void onFlameConnected() {
        this.othersServicesAdapter.refresh();
        CustomDialog dialog = MenuActions.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            MenuActions.progressDialog = null;
        }
        ServiceItem connected = this.connectingService != null ? this.connectingService : this.selectedService;
        MenuActions.showSuccessDialog(getContext(), getContext().getResources().getString(R.string.alert_info_title), getContext().getResources().getString(R.string.flame_conection_ok, connected.name));
    }

    @Override
    public final void onItemAction(int i, Object obj) {
        ServicesPresenter servicesPresenter;

        if (i == 2) {
            ServiceItem item = (ServiceItem) obj;
            // The tapped service is the one the connection checks and dialogs name.
            selectedService = item;
            if (item.session != null) {
                servicesPresenter = this.presenter;
                // The loading indicator uses the context of the presenter's view, which is this
                // fragment.
                MenuActions.showLoading(((FlameWifiFragment) servicesPresenter.view).getContext());
                PresenterAction action = new PresenterAction(4, servicesPresenter);
                // The core connects using the item's name and reports back through the presenter
                // action and the dialog callback built here, the latter wrapping this fragment.
                servicesPresenter.coreWrapper.connectToTaoNetwork(item.name, action, new DialogCallback(3, new FlameWifiHolder(this)));
            } else if (item.isFlame) {
                // The Flame flow requires API level 27 or newer; older devices only get an
                // information dialog.
                if (Build.VERSION.SDK_INT >= 27) {
                    checkLocationAndConnect();
                } else {
                    MenuActions.showInfoDialog(getContext(), getString(R.string.alert_info_title), getString(R.string.flame_sdk_not_supported), new ConfirmDismissListener());
                }
            } else if (item.menuButton != null) {
                // A service button of the app configuration opens its page.
                String url = item.menuButton.parametrizedUrl != null ? item.menuButton.parametrizedUrl : item.menuButton.url;
                // EXTERNAL_URL opens the address outside the app. Any other type opens the in-app
                // web view, and only when an address exists; parametrizedUrl wins over url when
                // both are set.
                if (item.menuButton.viewType == com.zenrezo.core.domain.poko.appconfig.MenuButton.MenuButtonType.EXTERNAL_URL) {
                    IntentUtils.openWeb(getContext(), url);
                } else if (url != null) {
                    FragmentNavigator.openWebview(requireActivity(), url, null, item.name, "", false, false);
                }
            } else {
                FragmentActivity activity = getActivity();
                // The campaign id is passed to the reservation screen as the "serviceId" argument,
                // so this branch needs campaign to be set.
                long serviceId = item.campaign.id;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putLong("serviceId", serviceId);
                Fragment fragment = new ServiceReservationFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Replaces the container's content and records the transaction under
                // FRAGMENT_TAG_SERVICES, so back navigation pops back to this list.
                transaction.setReorderingAllowed(true);
                transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_SERVICE_RESERVATION");
                transaction.addToBackStack("FRAGMENT_TAG_SERVICES");
                transaction.commit();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Portrait is requested on every resume, so returning from another screen restores it.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While shown, the screen hears the wifi connector's local broadcasts: its status (CONNECTED
        // reaches onFlameConnected through MenuActions.listenerRef) and its log lines.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(statusReceiver, new IntentFilter(WifiConnector.WIFICONNECTOR_STATUS_CHANGE_ACTION));
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(logReceiver, new IntentFilter(WifiConnector.WIFICONNECTOR_TRACE_LOG_ACTION));
    }

    @Override
    public final void onStop() {
        // Unregisters the same receivers before super.onStop, mirroring onStart, so a stopped
        // screen gets no connector broadcasts.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(statusReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(logReceiver);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onActionClick() {
    }

    @Override
    public final void onTitleClick() {
        // A tap on the title navigates home.
        FragmentNavigator.showHome(getActivity(), false);
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.goBack(getActivity());
    }

}
