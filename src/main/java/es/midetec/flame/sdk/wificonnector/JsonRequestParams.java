/*
 * Builds a request body that holds every stored parameter as one JSON object instead of form
 * fields. String values from the inherited urlParams go in first, then doubleParams as numbers,
 * then nullParams as JSON null. Later loops overwrite earlier ones with the same key, so a key in
 * both urlParams and nullParams ends up null. The result is a UTF-8 application/json StringEntity.
 */
package es.midetec.flame.sdk.wificonnector;

import android.util.Log;

import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.ContentType;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.util.TextUtils;

/**
 * RequestParams whose entity is sent as JSON.
 */
public final class JsonRequestParams extends RequestParams {

    /**
     * Values here are written as JSON numbers, not strings.
     */
    public final ConcurrentHashMap<String, Double> doubleParams = new ConcurrentHashMap<>();
    /**
     * Each key listed here is sent with a JSON null value; a duplicate key just rewrites the same
     * entry.
     */
    public final CopyOnWriteArrayList<String> nullParams = new CopyOnWriteArrayList<>();

    /**
     * Returns an entity containing all request parameters in JSON representation.
     *
     * @param responseHandler response handler of the request
     * @return entity ready to be sent by the HTTP client
     */
    @Override
    public HttpEntity getEntity(ResponseHandlerInterface responseHandler) {
        JSONObject jsonParams = new JSONObject();
        for (String key : urlParams.keySet()) {
            try {
                // Values come from put(String, String) and are written as JSON strings.
                jsonParams.put(key, urlParams.get(key));
            } catch (JSONException e) {
                Logger.info("[API client] error getting url params", Log.getStackTraceString(e));
            }
        }
        for (String key : doubleParams.keySet()) {
            try {
                // A key removed between keySet and get yields null and a NullPointerException, and
                // NaN or infinite values make JSONObject.put throw; either way the key is logged
                // and left out of the body.
                jsonParams.put(key, doubleParams.get(key).doubleValue());
            } catch (JSONException | NullPointerException e) {
                Logger.info("[API client] error getting double params", Log.getStackTraceString(e));
            }
        }
        for (String key : nullParams) {
            try {
                jsonParams.put(key, JSONObject.NULL);
            } catch (JSONException e) {
                Logger.info("[API client] error getting null params", Log.getStackTraceString(e));
            }
        }
        // The entity carries the application/json mime type with the UTF-8 charset.
        return new StringEntity(jsonParams.toString(),
                ContentType.create(ContentType.APPLICATION_JSON.getMimeType(), !TextUtils.isBlank("UTF-8") ? Charset.forName("UTF-8") : null));
    }
}
