package com.daltenix;

import b.a.a.a.f.b.f;

import com.talrinia.sdk.EmotionsAR;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.HttpUtils;
import unnamed.ho3;
import unnamed.xk3;
import unnamed.zn3;

/**
 * Class controlling the connection to the cloud recognition server.
 */
public class CloudCRSConnect extends CRSConnect {
	
	private static final String RECOGNITION_URL = "https://recognition.example/apiMobile/v0/recognizeImage"; // The complete URL of the recognition endpoint
	private static final int HTTP_TIMEOUT = 5000; // Time out period of our search (in milliseconds)

	private String mIdentifier;
	private String mLanguage;
	private String mTarget;
	

	/**
	 * Device description such as "Maker Model - 13", sent with every search.
	 */
	private String mDevice = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " - " + android.os.Build.VERSION.RELEASE;

    /**
     * Creates a connection for the given user identifier, language and target.
     */
	public CloudCRSConnect(String email, String lang, String target) {
		// The email is stored as the identifier and sent as the userEmail field.
		mIdentifier = email;
		mLanguage = lang;
		mTarget = target;
	}
	
	/**
	 * Sends a recognition query to the remote service and passes the
	 * response code and body to the callback.
	 * @param params The parameters for the query
	 * @param callback Receives the response code and body
	 */
	@Override
	public void search(SearchParams params, NetworkCallback callback) throws IOException {
        // Form fields are added in this order before the body is built.
        zn3 client = new zn3();
        
        client.a_4 = f.BROWSER_COMPATIBLE;

        client.b("image", new xk3(params.image));
		client.b("version", HttpUtils.toBody(params.sdkVersion));
		client.b("app_id_catch", HttpUtils.toBody(params.appID));
		client.b("collectionToken", HttpUtils.toBody(params.token));
		String securityToken = EmotionsAR.securityToken;
		// A missing or empty token throws before any connection is opened. Only the fields added
		// above are built by then.
		if(securityToken == null || securityToken.isEmpty()){
			throw new IllegalStateException("must set <meta-data android:name=\"com.emotionsar.security\" android:value=\"@string/emotions_ar_token\"/> in order to use the sdk");
		}
		client.b("securityToken", HttpUtils.toBody(EmotionsAR.securityToken));
		client.b("target_code", HttpUtils.toBody(mTarget));
		client.b("lang", HttpUtils.toBody(mLanguage));
		client.b("userEmail", HttpUtils.toBody(mIdentifier));
		client.b("device", HttpUtils.toBody(mDevice));

        ho3 multipart = client.a();
		
		HttpsURLConnection conn = (HttpsURLConnection) new URL(RECOGNITION_URL).openConnection();
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(true);
		// Both connecting and reading each allow up to 5000 ms.
		conn.setConnectTimeout(HTTP_TIMEOUT);
		conn.setReadTimeout(HTTP_TIMEOUT);
		conn.setRequestMethod("POST"); 
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Accept", "application/json");
		conn.setRequestProperty("Cache-Control", "max-age=2, private, must-revalidate");
		conn.setRequestProperty("Content-Length", Long.toString(multipart.c));
		conn.setRequestProperty("Content-Type", multipart.b.b());
		
		OutputStream os = conn.getOutputStream();
		// The stream is flushed and closed even if writing the body throws.
		try {
			multipart.a.f(os, true);
		} finally {
			os.flush();
			os.close();
		}
		
		conn.connect();

		String jsonString;
		// HttpURLConnection throws FileNotFoundException for 404 and 410, so those bodies come
		// from the error stream. Other error statuses propagate as IOException.
		try {
			jsonString = HttpUtils.readString(conn.getInputStream());
		} catch (FileNotFoundException e) {
			jsonString = HttpUtils.readString(conn.getErrorStream());
		}

		callback.onResult(conn.getResponseCode(), jsonString);
	}
}
