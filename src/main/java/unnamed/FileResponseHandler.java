/*
 * Routes an HTTP response to the success or failure message path by status code, and skips
 * dispatch whenever the current thread is interrupted. A 416 reply is reported as success with a
 * null body. Codes from 300 up are reported as failure carrying an HttpResponseException, and
 * lower codes as success with the body from getResponseData. getResponseData returns null only for
 * a null entity; for any other entity, and in onSuccess and onFailure, the class throws
 * AssertionError.
 */
package unnamed;

import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.io.IOException;

public abstract class FileResponseHandler extends AsyncHttpResponseHandler {
    public FileResponseHandler() {
    }

    /**
     * The entity's content and length are requested before the AssertionError is thrown, so a
     * non-null entity never yields data.
     */
    public final byte[] getResponseData(HttpEntity entity) throws IOException {
        if (entity != null) {
            entity.getContent();
            entity.getContentLength();
            throw new AssertionError("Target file is null, fatal!");
        }

        return null;
    }

    @Override
    public final void sendResponseMessage(HttpResponse requestHolder) throws IOException {
        if (!Thread.currentThread().isInterrupted()) {
            StatusLine settings = requestHolder.getStatusLine();
            // 416 is Range Not Satisfiable; it goes to success with no body instead of to failure.
            if (settings.getStatusCode() == 416) {
                if (!Thread.currentThread().isInterrupted()) {
                    this.sendSuccessMessage(settings.getStatusCode(), requestHolder.getAllHeaders(), (byte[])null);
                }
            } else if (settings.getStatusCode() >= 300) {
                if (!Thread.currentThread().isInterrupted()) {
                    this.sendFailureMessage(settings.getStatusCode(), requestHolder.getAllHeaders(), null, new HttpResponseException(settings.getStatusCode(), settings.getReasonPhrase()));
                }
            } else if (!Thread.currentThread().isInterrupted()) {
                Header contentRange = requestHolder.getFirstHeader("Content-Range");
                if (contentRange != null) {
                    contentRange.getValue();
                }

                this.sendSuccessMessage(settings.getStatusCode(), requestHolder.getAllHeaders(), this.getResponseData(requestHolder.getEntity()));
            }
        }

    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
        throw new AssertionError("Target file is null, fatal!");
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] response) {
        throw new AssertionError("Target file is null, fatal!");
    }
}
