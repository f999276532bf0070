package unnamed;

import cz.msebera.android.httpclient.cookie.CookieRestrictionViolationException;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

public class PathAttributeHandler
  implements CookieAttributeRule
{
  @Override
  public void validate(CookieData cookie, CookieSource origin)
    throws MalformedCookieException
  {
    if (!match(cookie, origin)) {
      throw new CookieRestrictionViolationException("Illegal 'path' attribute \"" + cookie.getPath() + "\". Path of origin: \"" + origin.path + "\"");
    }
  }
  
  @Override
  public final boolean match(CookieData cookie, CookieSource origin)
  {
    Preconditions2.notNull(cookie, "Cookie");
    String host = origin.path;
    String path = cookie.getPath();
    if (path == null) {
      path = "/";
    }
    // A trailing slash is dropped, except on the root, so "/docs/" behaves like "/docs".
    if ((path.length() > 1) && (path.endsWith("/"))) {
      path = path.substring(0, path.length() - 1);
    }
    boolean match = host.startsWith(path);
    if (match) {
      // The prefix must end at a segment boundary. "/docs" matches "/docs" and "/docs/a" but not
      // "/docsx". "/" matches every path.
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
  public final void parse(BasicClientCookie cookie, String value)
    throws MalformedCookieException
  {
    String path = value;
    // A blank path attribute defaults to "/".
    if (ComponentLookup.isBlank(value)) {
      path = "/";
    }
    cookie.p(path);
  }
  
  @Override
  public final String getAttributeName()
  {
    return "path";
  }
}
