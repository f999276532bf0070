/*
 * HTTP message that also carries a ContentEntity, which can be set and read, and exposes a
 * StatusLine through getSettings.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpMessage;
import cz.msebera.android.httpclient.StatusLine;

public interface RequestHolder extends HttpMessage {

    ContentEntity getRequest();

    void setRequest(ContentEntity upstreamOperator);

    StatusLine getSettings();
}
