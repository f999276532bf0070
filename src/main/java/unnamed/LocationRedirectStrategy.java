/*
 * Decides whether an HTTP response is followed as a redirect and builds the follow-up request.
 * isRedirectable accepts 303 for any method, and 301, 302 and 307 only for GET or HEAD; 302 also
 * needs a Location header. getRedirect normalizes the Location value, resolves a relative target
 * when the request config allows it, and records each target in the context's RedirectLocations to
 * detect loops. It then returns a GET or HEAD request, or, for a 307 on another method, a copy of
 * the original request.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.RedirectStrategy;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpHead;
import cz.msebera.android.httpclient.client.utils.URIBuilder;
import cz.msebera.android.httpclient.impl.client.RedirectLocations;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.client.CircularRedirectException;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicRequestLine;
import cz.msebera.android.httpclient.message.HeaderGroup;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class LocationRedirectStrategy implements RedirectStrategy
{
    /**
     * The methods that 301, 302 and 307 responses may redirect, matched case-insensitively.
     */
    public static final String[] redirectMethods;
    public final Logger log = new Logger(LocationRedirectStrategy.class);

    static
    {
        // An instance is created eagerly when the class is loaded
        new LocationRedirectStrategy();
        redirectMethods = new String[]{"GET", "HEAD"};
    }

    /**
     * Throws ProtocolException when the Location header is missing, cannot be parsed, or is
     * relative while relative redirects are off. Throws CircularRedirectException when a target
     * repeats while circular redirects are off.
     */
    @Override
    public final RedirectRequest getRedirect(RequestInfo request, RequestHolder response, HttpContext context) throws ProtocolException
    {
        // Attribute reads go through this wrapper, while a newly created RedirectLocations is
        // written to the raw context below.
        AttributeHolder attributes = SafeContextWrapper.wrap(context);
        Header locationHeader = response.getFirstHeader("location");

        if (locationHeader == null)
        {
            String message = "Received redirect response ";
            message = message + response.getSettings();
            message = message + " but no location header";
            throw new ProtocolException(message);
        }
        else
        {
            String location = locationHeader.getValue();

            // Without a request config in the context, RequestConfig.DEFAULT decides how relative
            // and circular redirects are handled.
            RequestConfig config = (RequestConfig)attributes.getAttributeAs(RequestConfig.class, "http.request-config");

            if (config == null)
            {
                config = RequestConfig.DEFAULT;
            }

            URI redirectUri;

            try
            {
                URIBuilder builder = new URIBuilder(new URI(location).normalize());
                String host = builder.host;

                if (host != null)
                {
                    builder.host = host.toLowerCase(Locale.ROOT);
                    builder.encodedSchemeSpecificPart = null;
                    builder.encodedAuthority = null;
                }

                if (TextChecks.isEmpty(builder.path))
                {
                    builder.path = "/";
                    builder.encodedSchemeSpecificPart = null;
                    builder.encodedPath = null;
                }

                redirectUri = new URI(builder.buildString());
            }
            catch (URISyntaxException e)
            {
                String message = "Invalid redirect URI: ";
                message = Strings.concat(message, location);
                throw new ProtocolException(message, e);
            }

            try
            {
                // A relative URI is accepted only when the config allows it. The current request
                // URI is passed with the target host to AppFonts.rewrite, and AppFonts.resolve
                // then combines that result with the relative location.
                if (!redirectUri.isAbsolute())
                {
                    if (!config.relativeRedirectsAllowed)
                    {
                        String message = "Relative redirect location '";
                        message = message + redirectUri;
                        message = message + "' not allowed";
                        throw new ProtocolException(message);
                    }

                    HttpHost target = (HttpHost)attributes.getAttributeAs(HttpHost.class, "http.target_host");
                    // The target host must be in the context; if it is null, Args.notNull throws.
                    Args.notNull(target, "Target host");
                    String requestUri = ((BasicRequestLine)request.getRequestLine()).getUri();
                    redirectUri = AppFonts.resolve(AppFonts.rewrite(new URI(requestUri), target, false), redirectUri);
                }
            }
            catch (URISyntaxException e)
            {
                String message = e.getMessage();
                throw new ProtocolException(message, e);
            }

            // Because this object is stored in the context, later calls with the same context see
            // the targets added here.
            RedirectLocations locations = (RedirectLocations)attributes.getAttribute("http.protocol.redirect-locations");

            if (locations == null)
            {
                locations = new RedirectLocations();
                context.setAttribute(locations, "http.protocol.redirect-locations");
            }

            HashSet uniqueLocations = locations.uniqueLocations;

            // A target already in uniqueLocations is rejected unless circular redirects are
            // allowed. When they are allowed, the repeated target is still appended to
            // allLocations, while the set stays unchanged.
            if (!config.circularRedirectsAllowed && uniqueLocations.contains(redirectUri))
            {
                String message = "Circular redirect to '";
                message = message + redirectUri;
                message = message + "'";
                throw new CircularRedirectException(message);
            }
            else
            {
                uniqueLocations.add(redirectUri);
                locations.allLocations.add(redirectUri);
                String method = ((BasicRequestLine)request.getRequestLine()).getMethod();

                // HEAD and GET are reissued with the same method to the new URI, without copying
                // the original headers.
                if (method.equalsIgnoreCase("HEAD"))
                {
                    return new HttpHead(redirectUri);
                }
                else if (method.equalsIgnoreCase("GET"))
                {
                    return new HttpGet(redirectUri);
                }
                else
                {
                    // Any other method is turned into a plain GET unless the status is 307, so a
                    // POST answered with 303 is followed with a GET.
                    int status = response.getSettings().getStatusCode();

                    // A 307 keeps the original method, protocol version, headers and request
                    // config. Form data is carried over either as a form body or as query
                    // parameters on the new URI.
                    if (status == 307)
                    {
                        // Copy the original request to the new location
                        Charset queryCharset = QueryCharset.DEFAULT;
                        String originalMethod = ((BasicRequestLine)request.getRequestLine()).getMethod();
                        ProtocolVersion version = ((BasicRequestLine)request.getRequestLine()).getProtocolVersion();
                        HeaderGroup headers = new HeaderGroup();
                        headers.clear();
                        headers.setHeaders(request.getAllHeaders());
                        List parameters;
                        RequestEntity entity;

                        // Only an entity-enclosing request can supply a body; any other request
                        // starts with neither a body nor parameters.
                        if (request instanceof EntityEnclosingRequest)
                        {
                            entity = ((EntityEnclosingRequest)request).getEntity();
                            ContentType contentType = ContentType.b(entity);

                            // Parameters are parsed from the body only when ContentType.b gives a
                            // type whose d() equals that of ContentType.a; otherwise the body is
                            // kept unchanged.
                            if (contentType == null || !contentType.d().equals(ContentType.a.d()))
                            {
                                parameters = null;
                            }
                            else
                            {
                                try
                                {
                                    parameters = UrlEncodedParams.parse(entity);

                                    // After a successful parse the original body is always
                                    // dropped. Non-empty parameters carry its fields forward,
                                    // while an empty result sets parameters to null so that the
                                    // original query is tried below.
                                    if (!parameters.isEmpty())
                                    {
                                        entity = null;
                                    }
                                    else
                                    {
                                        parameters = null;
                                        entity = null;
                                    }
                                }
                                catch (IOException e)
                                {
                                    // A body that cannot be read is treated as if there were no
                                    // body.
                                    parameters = null;
                                    entity = null;
                                }
                            }
                        }
                        else
                        {
                            parameters = null;
                            entity = null;
                        }

                        URI originalUri = request.getURI();
                        URIBuilder originalBuilder = new URIBuilder(originalUri);

                        // Without form parameters, the query parameters of the original URI are
                        // used instead; if it has none, parameters goes back to null.
                        if (parameters == null)
                        {
                            if (originalBuilder.queryParams != null)
                            {
                                ArrayList queryParams = originalBuilder.queryParams;
                                parameters = new ArrayList<>(queryParams);
                            }
                            else
                            {
                                parameters = new ArrayList<>();
                            }

                            if (!parameters.isEmpty())
                            {
                                originalBuilder.queryParams = null;
                                originalBuilder.encodedQuery = null;
                                originalBuilder.encodedSchemeSpecificPart = null;
                            }
                            else
                            {
                                parameters = null;
                            }
                        }

                        // The rebuilt original URI is only validated, not used
                        try
                        {
                            new URI(originalBuilder.buildString());
                        }
                        catch (URISyntaxException e)
                        {
                        }

                        // The request config is carried over only from a Configurable request;
                        // otherwise the redirect gets null.
                        RequestConfig requestConfig = request instanceof Configurable ? ((Configurable)request).getConfig() : null;

                        if (redirectUri == null)
                        {
                            redirectUri = URI.create("/");
                        }

                        if (parameters != null && !parameters.isEmpty())
                        {
                            // For POST or PUT without a body, the parameters become a FormEntity
                            // body. In every other case they are appended to the redirect URI's
                            // query using QueryCharset.DEFAULT. For example, a DELETE to /a?id=5
                            // that gets a 307 to /b is sent to /b?id=5, while a POST whose form
                            // body held id=5 is sent to /b with a rebuilt form body.
                            if (entity == null && ("POST".equalsIgnoreCase(originalMethod) || "PUT".equalsIgnoreCase(originalMethod)))
                            {
                                entity = new FormEntity(parameters, FormCharset.DEFAULT);
                            }
                            else
                            {
                                try
                                {
                                    URIBuilder redirectBuilder = new URIBuilder(redirectUri);
                                    redirectBuilder.charset = queryCharset;

                                    if (redirectBuilder.queryParams == null)
                                    {
                                        redirectBuilder.queryParams = new ArrayList<>();
                                    }

                                    redirectBuilder.queryParams.addAll(parameters);
                                    redirectBuilder.encodedQuery = null;
                                    redirectBuilder.encodedSchemeSpecificPart = null;
                                    // If the combined URI cannot be built, the catch below leaves
                                    // redirectUri as it was, and those parameters are not sent.
                                    redirectUri = new URI(redirectBuilder.buildString());
                                }
                                catch (URISyntaxException e)
                                {
                                }
                            }
                        }

                        MethodRequest redirect;

                        // With a body, the redirect is an EntityRequest that holds the body;
                        // otherwise it is a PlainRequest. Both keep the original method name.
                        if (entity == null)
                        {
                            redirect = new PlainRequest(originalMethod);
                        }
                        else
                        {
                            EntityRequest entityRequest = new EntityRequest(originalMethod);
                            redirect = entityRequest;
                            entityRequest.entity = entity;
                        }

                        redirect.version = version;
                        redirect.uri = redirectUri;
                        redirect.setHeaders(headers.getAllHeaders());
                        redirect.config = requestConfig;
                        return redirect;
                    }
                    else
                    {
                        // Any status other than 307 that reaches this point, for a method other
                        // than GET or HEAD, produces a GET to the new URI.
                        return new HttpGet(redirectUri);
                    }
                }
            }
        }
    }

    /**
     * Decides from the status code, the request method and the Location header whether getRedirect
     * should be called. Method names are compared case-insensitively.
     */
    @Override
    public final boolean isRedirectable(RequestInfo request, RequestHolder response) throws ProtocolException
    {
        String method = ((BasicRequestLine)request.getRequestLine()).getMethod();
        Header locationHeader = response.getFirstHeader("location");
        int status = response.getSettings().getStatusCode();
        boolean redirectable = false;

        switch (status)
        {
            case 302:
                // 302 also needs a location header
                String[] methods = redirectMethods;
                int count = methods.length;
                int index = 0;
                boolean matched = false;

                // The loop walks redirectMethods. A mismatch breaks out of the labeled block to
                // advance index, while a match or the end of the array falls through to the single
                // return. So GET with a Location header gives true, GET without one gives false,
                // and POST gives false.
                do
                {
                    checkMethod:
                    {
                        if (index < count)
                        {
                            String candidate = methods[index];

                            if (!candidate.equalsIgnoreCase(method))
                            {
                                break checkMethod;
                            }

                            matched = true;
                        }

                        if (matched && locationHeader != null)
                        {
                            redirectable = true;
                        }

                        return redirectable;
                    }

                    ++index;
                }
                while (true);

            // 303 is accepted for every method, even without a Location header; getRedirect then
            // throws ProtocolException if the header is missing.
            case 303:
                return true;

            // 301 and 307 need only GET or HEAD; the Location header is not checked here.
            case 301:
            case 307:
                String[] allowedMethods = redirectMethods;
                int allowedCount = allowedMethods.length;

                for (int i = 0; i < allowedCount; ++i)
                {
                    String allowed = allowedMethods[i];

                    if (allowed.equalsIgnoreCase(method))
                    {
                        return true;
                    }
                }

                return false;

            // Every other status, such as 308, is not treated as a redirect.
            default:
                return false;
        }
    }
}
