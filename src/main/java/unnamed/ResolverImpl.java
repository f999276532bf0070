package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.model.exception.AlreadyHaveInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NoInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiHotspotException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

/**
 * The centre's TAO hotspot login: on the hotspot's wifi, without internet yet, the device asks the
 * hotspot's connection address (setting tao_connection_url) to let it out; the ping domain (setting
 * tao_ping_domain) tells whether the internet is reached. Each way it can end is its own exception.
 */
public final class ResolverImpl implements Resolver {
    public final Context context;

    public ResolverImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Connects through the hotspot whose wifi network is named networkName. */
    @Override
    public BaseObservable resolve(String networkName) {
        return new BaseObservable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                observer.onSubscribe(Disposables.empty());
                try {
                    connect(networkName);
                    observer.onComplete();
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        };
    }

    public void connect(String networkName) throws Exception {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected() || network.getType() != ConnectivityManager.TYPE_WIFI) {
            throw new NotConnectedToWiFiException();
        }
        WifiInfo wifi = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String ssid = wifi == null || wifi.getSSID() == null ? "" : wifi.getSSID().replace("\"", "");
        if (!ssid.equals(networkName)) {
            throw new NotConnectedToWiFiHotspotException();
        }
        if (reachesInternet()) {
            throw new AlreadyHaveInternetConnectionException();
        }
        try {
            HttpURLConnection login = (HttpURLConnection) new URL(context.getString(R.string.tao_connection_url)).openConnection();
            login.setRequestMethod("POST");
            login.setConnectTimeout(10000);
            login.setReadTimeout(10000);
            int status = login.getResponseCode();
            login.disconnect();
            if (status >= 400 || !reachesInternet()) {
                throw new NoInternetConnectionException();
            }
        } catch (IOException e) {
            throw new NoInternetConnectionException(e.getMessage());
        }
    }

    /** The ping domain answers itself (no hotspot page in between). */
    public boolean reachesInternet() {
        try {
            HttpURLConnection ping = (HttpURLConnection) new URL("http://" + context.getString(R.string.tao_ping_domain) + "/").openConnection();
            ping.setInstanceFollowRedirects(false);
            ping.setConnectTimeout(5000);
            ping.setReadTimeout(5000);
            int status = ping.getResponseCode();
            ping.disconnect();
            return status >= 200 && status < 300;
        } catch (IOException e) {
            return false;
        }
    }
}
