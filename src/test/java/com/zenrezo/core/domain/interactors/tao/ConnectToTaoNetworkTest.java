package com.zenrezo.core.domain.interactors.tao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.rd.sonae.zubiarte.R;
import com.rd.sonae.zubiarte.stubs.TaoHotspotStub;
import com.zenrezo.core.domain.model.exception.AlreadyHaveInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiHotspotException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.HttpException;
import unnamed.ResolverImpl;

/** The TAO hotspot login: the use case over the connector, as CoreWrapperFactory joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectToTaoNetworkTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private TaoHotspotStub hotspot;

    @Before
    public void setUp() throws Exception {
        hotspot = new TaoHotspotStub("Centre_TAO", context.getString(R.string.tao_cipher_key));
        System.setProperty("tao.connection.url", hotspot.start(0));
        System.setProperty("tao.ping.domain", hotspot.pingDomain());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        onNetwork(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDown() {
        hotspot.stop();
        System.clearProperty("tao.connection.url");
        System.clearProperty("tao.ping.domain");
    }

    private void onNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the login for a hotspot name; what it threw, or null. */
    private Throwable connect(String name) {
        ConnectToTaoNetworkUseCase useCase = new ConnectToTaoNetworkUseCase(new ResolverImpl(context));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> useCase.invoke(name, cont));
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    @Test
    public void theDeviceLogsInThroughTheGatewayAndIsThenOnline() {
        assertNull(connect("Centre_TAO"));
        assertTrue(hotspot.online.contains("device-1"));
        // online now: a second login is not needed
        assertTrue(connect("Centre_TAO") instanceof AlreadyHaveInternetConnectionException);
    }

    @Test
    public void offWifiOtherHotspotOrRefusedAuthorizationFail() throws Exception {
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        assertTrue(connect("Centre_TAO") instanceof NotConnectedToWiFiException);
        onNetwork(ConnectivityManager.TYPE_WIFI);
        // a hotspot the gateway doesn't serve is refused, and nobody is let through
        Throwable refused = connect("Other_TAO");
        assertEquals(403, ((HttpException) refused).code());
        assertTrue(hotspot.online.isEmpty());
        // a wifi whose network doesn't answer the connection URL is not the hotspot
        hotspot.stop();
        assertTrue(connect("Centre_TAO") instanceof NotConnectedToWiFiHotspotException);
        hotspot.start(0);
    }
}
