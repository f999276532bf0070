/*
 * Sends a recognition query as a multipart HTTPS POST. search() packs the image and the query, SDK
 * and identity fields into a form, writes it to the endpoint, and passes the status code and
 * response body to the callback. The identifier, language and target fixed at construction go into
 * every request, along with a device string built once per instance.
 */
package com.daltenix;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.ByteArrayBody;

import com.talrinia.sdk.EmotionsAR;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import unnamed.HttpUtils;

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
	 * Read from android.os.Build when the instance is created, in the form "MANUFACTURER MODEL -
	 * RELEASE".
	 */
	private String mDevice = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " - " + android.os.Build.VERSION.RELEASE;

    /**
     * Creates a connection for the given user identifier, language and target.
     */
	public CloudCRSConnect(String email, String lang, String target) {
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
        MultipartEntityBuilder client = MultipartEntityBuilder.create();
        
        client.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        client.addPart("image", new ByteArrayBody(params.image, "image.jpg"));
		client.addPart("version", HttpUtils.toBody(params.sdkVersion));
		client.addPart("app_id_catch", HttpUtils.toBody(params.appID));
		client.addPart("collectionToken", HttpUtils.toBody(params.token));
		String securityToken = EmotionsAR.securityToken;
		// The check comes after the image and collection parts are added but before any network
		// use, so a missing token throws without sending a request.
		if(securityToken == null || securityToken.isEmpty()){
			throw new IllegalStateException("must set <meta-data android:name=\"com.emotionsar.security\" android:value=\"@string/emotions_ar_token\"/> in order to use the sdk");
		}
		client.addPart("securityToken", HttpUtils.toBody(EmotionsAR.securityToken));
		client.addPart("target_code", HttpUtils.toBody(mTarget));
		client.addPart("lang", HttpUtils.toBody(mLanguage));
		client.addPart("userEmail", HttpUtils.toBody(mIdentifier));
		client.addPart("device", HttpUtils.toBody(mDevice));

        HttpEntity multipart = client.build();
		
		// A system property with this key overrides the built-in endpoint; a non-https URL makes
		// the cast throw ClassCastException.
		HttpsURLConnection conn = (HttpsURLConnection) new URL(System.getProperty("emotionsar.recognition.url", RECOGNITION_URL)).openConnection();
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(true);
		conn.setConnectTimeout(HTTP_TIMEOUT);
		conn.setReadTimeout(HTTP_TIMEOUT);
		conn.setRequestMethod("POST"); 
		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Accept", "application/json");
		conn.setRequestProperty("Cache-Control", "max-age=2, private, must-revalidate");
		// Length and the boundary-bearing Content-Type come from the built entity, so they must be
		// set after build() and before the body is written.
		conn.setRequestProperty("Content-Length", Long.toString(multipart.getContentLength()));
		conn.setRequestProperty("Content-Type", multipart.getContentType().getValue());
		
		OutputStream os = conn.getOutputStream();
		// The finally block closes the stream even if writeTo throws, and that exception still
		// propagates to the caller.
		try {
			multipart.writeTo(os);
		} finally {
			os.flush();
			os.close();
		}
		
		conn.connect();

		String jsonString;
		try {
			// HttpURLConnection throws FileNotFoundException for 404 and 410 responses, so the
			// body is then read from the error stream instead.
			jsonString = HttpUtils.readString(conn.getInputStream());
		} catch (FileNotFoundException e) {
			jsonString = HttpUtils.readString(conn.getErrorStream());
		}

		// The callback runs on the calling thread; other IOExceptions propagate and never reach
		// it.
		callback.onResult(conn.getResponseCode(), jsonString);
	}
}
