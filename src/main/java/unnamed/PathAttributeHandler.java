/*
 * Cookie handler for the path attribute. parse stores the attribute, or / when it is blank, and
 * match accepts a cookie when its path is a prefix of the origin path that ends at a / boundary.
 * validate throws a restriction violation for any cookie that match rejects.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.SetCookie;
import cz.msebera.android.httpclient.util.TextUtils;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.CookieRestrictionViolationException;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public class PathAttributeHandler
  implements CommonCookieAttributeHandler
{
  @Override
  public void validate(Cookie cookie, CookieOrigin origin)
    throws MalformedCookieException
  {
    if (!match(cookie, origin)) {
      throw new CookieRestrictionViolationException("Illegal 'path' attribute \"" + cookie.getPath() + "\". Path of origin: \"" + origin.getPath() + "\"");
    }
  }
  
  @Override
  public final boolean match(Cookie cookie, CookieOrigin origin)
  {
    Args.notNull(cookie, "Cookie");
    String host = origin.getPath();
    String path = cookie.getPath();
    // A missing path counts as /, and one trailing slash is dropped from any longer path: /app/
    // becomes /app.
    if (path == null) {
      path = "/";
    }
    if ((path.length() > 1) && (path.endsWith("/"))) {
      path = path.substring(0, path.length() - 1);
    }
    boolean match = host.startsWith(path);
    if (match) {
      // Cookie path /app matches origin /app and /app/x but not /apple, where the character after
      // the prefix is l.
      if ((path.equals("/")) || (host.length() == path.length()) || 
        (host.charAt(path.length()) == '/')) {
        match = true;
      } else {
        match = false;
      }
    }
    return match;
  }
  
  @Override
  public final void parse(SetCookie cookie, String value)
    throws MalformedCookieException
  {
    String path = value;
    if (TextUtils.isBlank(value)) {
      path = "/";
    }
    cookie.setPath(path);
  }
  
  @Override
  public final String getAttributeName()
  {
    return "path";
  }
}
