package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.rest.tao.TaoRestApi;
import com.zenrezo.core.domain.model.exception.AlreadyHaveInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NoInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiHotspotException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The TAO hotspot connector (the repository of ConnectToTaoNetworkUseCase): logs the device in to
 * the centre's hotspot, with the values of tao_connection_url, tao_ping_domain and tao_cipher_key.
 * The device must be on wifi; when the ping domain already answers, it is online and nothing is
 * done. The hotspot's connection URLs (its gateway, its login page and a one-time challenge) are
 * asked at tao_connection_url, which only the hotspot answers. The gateway authorises this device
 * for the named hotspot with a token (the challenge and the device id ciphered with the key) and
 * hands the login fields, which are posted to the login page; the ping domain must answer then.
 * The system properties tao.connection.url and tao.ping.domain replace the resource values.
 */
public final class ResolverImpl implements Resolver {
    private final Context context;
    private final OkHttpClient client;
    private final String connectionUrl;
    private final String pingDomain;
    private final String cipherKey;

    public ResolverImpl(Context context) {
        this.context = context;
        this.connectionUrl = System.getProperty("tao.connection.url", context.getString(R.string.tao_connection_url));
        this.pingDomain = System.getProperty("tao.ping.domain", context.getString(R.string.tao_ping_domain));
        this.cipherKey = context.getString(R.string.tao_cipher_key);
        // A captive hotspot answers with a redirect to its portal: that is not being online.
        this.client = new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build();
    }

    @Override
    public BaseObservable resolve(final String hotspot) {
        return new BaseObservable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                Completable.fromAction(() -> login(hotspot)).subscribeOn(Schedulers.io()).subscribe(observer);
            }
        };
    }

    private void login(String hotspot) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected() || network.getType() != ConnectivityManager.TYPE_WIFI) {
            throw new NotConnectedToWiFiException();
        }
        if (isOnline()) {
            throw new AlreadyHaveInternetConnectionException();
        }
        TaoRestApi api = new Retrofit.Builder().baseUrl(HttpUrl.get(connectionUrl).resolve("/")).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(TaoRestApi.class);
        JsonObject urls;
        try {
            urls = api.askForConnectionUrls(connectionUrl).blockingGet();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof IOException) {
                throw new NotConnectedToWiFiHotspotException(e.getCause().getMessage());
            }
            throw e;
        }
        String userId = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        String token = cipher(urls.get("challenge").getAsString() + ":" + userId);
        JsonObject fields = api.askForAuthorization(urls.get("gateway").getAsString(), token, hotspot, userId).blockingGet();
        Map<String, String> fieldMap = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            fieldMap.put(field.getKey(), field.getValue().getAsString());
        }
        api.loginToNetwork(urls.get("login").getAsString(), fieldMap).blockingGet();
        if (!isOnline()) {
            throw new NoInternetConnectionException();
        }
    }

    private boolean isOnline() {
        try (Response response = client.newCall(new Request.Builder().url("http://" + pingDomain + "/").build()).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }

    /** AES-CBC under the first 16 bytes of the key's SHA-256; the random IV goes before the text. */
    private String cipher(String text) throws Exception {
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(cipherKey.getBytes(StandardCharsets.UTF_8)), 16);
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
