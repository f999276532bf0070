/*
 * Handles one cookie attribute: applyAttribute puts the raw value onto a BasicClientCookie,
 * validate checks a cookie against its origin, and match decides whether it applies there.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

public interface CookieAttributePolicy {
    void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException;

    boolean match(Cookie cookie, CookieOrigin origin);

    void applyAttribute(BasicClientCookie cookie, String attributeValue) throws MalformedCookieException;
}
