/*
 * Groups unrelated helpers behind one class and a shared INSTANCE. It implements a socket factory
 * that binds, applies timeouts from connection parameters and connects, a binder adapter that
 * yields the review service interface, and a factory method. Static utilities cover night-hour
 * checks, throttled log writing, charset encoding, descriptor hashing, colon joining and script
 * function calls. The only shared mutable state is static: lastRunMillis gates startThrottled, and
 * executor is created by the first getExecutor call and reused afterwards. The host-name
 * connectSocket resolves the host and delegates to the address-based one, so both follow the same
 * timeout and cleanup rules.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Deprecated
public class AppUtils implements LegacyScheme, HttpSocketFactory, Interpolator2, BinderAdapter {

    @Override
    public Socket createSocket() {
        return new Socket();
    }

    @Override
    public boolean isUsable(final Socket socket) {
        return false;
    }

    @Override
    public Socket createSocket(final ConnectionParams params) {
        return new Socket();
    }

    /**
     * Uses the caller's socket when one is given, otherwise a new one. The read timeout is set
     * before connecting, and a connect timeout of 0, the default, makes Socket.connect wait
     * without limit.
     */
    @Override
    public Socket connectSocket(final Socket socket, final InetSocketAddress endpoint,
                                               final InetSocketAddress localAddress, final ConnectionParams params)
            throws IOException, ConnectTimeoutException {

        Preconditions2.notNull(params, "HTTP parameters");

        final Socket sock = socket != null ? socket : new Socket();

        if (localAddress != null) {
            final boolean boundReusable = params.getBoolean("http.socket.reuseaddr", false);
            sock.setReuseAddress(boundReusable);
            sock.bind(localAddress);
        }

        final int timeout = params.getInt(0, "http.connection.timeout");
        final int soTimeout = ValueParsers.getSocketTimeout(params);

        try {
            sock.setSoTimeout(soTimeout);
            sock.connect(endpoint, timeout);
        } catch (SocketTimeoutException ex) {
            // Only a socket created here is closed; a socket passed in stays open for the caller
            // to handle. A timeout is rethrown as ConnectTimeoutException naming the endpoint.
            if (socket == null) sock.close();
            throw new ConnectTimeoutException("Connect to " + endpoint + " timed out");
        } catch (IOException ex) {
            if (socket == null) sock.close();
            throw ex;
        }
        return sock;
    }

    @Deprecated
    @Override
    public Socket connectSocket(Socket socket, String host, int port,
                                   InetAddress localAddress, int localPort, ConnectionParams params)
            throws IOException, UnknownHostException, ConnectTimeoutException {
        // A local endpoint is built only when an address is given or the port is positive. A port
        // of 0 or less becomes 0, so the system picks one, and a null address with port 8080 binds
        // the wildcard address on 8080.
        InetSocketAddress local = localAddress == null && localPort <= 0 ? null : new InetSocketAddress(localAddress, localPort > 0 ? localPort : 0);
        InetAddress remoteAddress = InetAddress.getByName(host);
        InetSocketAddress remote = new InetSocketAddress(remoteAddress, port);

        return connectSocket(socket, remote, local, params);
    }

    @Override
    public Object asInterface(IBinder binder) {
        int code = ReviewServiceStub.code;
        ReviewService service;
        // A null binder yields null. A binder whose local interface is a ReviewService returns
        // that object directly, and any other binder is wrapped in a ReviewServiceProxy.
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            service = localInterface instanceof ReviewService ? (ReviewService) localInterface : new ReviewServiceProxy(binder);
        }
        return service;
    }

    @Override
    public Object create() {
        return new ProvidedObject();
    }

    public static final TaskDispatcher resumeToken = new TaskDispatcher(2, "RESUME_TOKEN");
    public static final AppUtils INSTANCE = new AppUtils();

    public static long lastRunMillis;
    public static SimpleDateFormat dateFormat;
    public static ThreadPoolExecutor executor;

    public static StringBuilder concatToBuilder(String a, String b) { return TextBuilders.fromPair(a, b); }

    public static final boolean isNightTime(long timeMillis, int startHour, int endHour, Locale locale) {
        Date d = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance((Locale) locale);
        calendar.setTime(d);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean split = startHour > endHour;
        // A range that wraps past midnight is shifted back by one day
        int start = split ? startHour - 24 : startHour;
        // Example: 22 to 6 is split, so start becomes -2 and hour 23 becomes -1, which makes 23
        // and 3 night. Hour 12 becomes -12 and is not night. The end hour is exclusive, and equal
        // start and end hours give an empty range.
        int hour = split && curHour > endHour ? curHour - 24 : curHour;
        boolean isNight = hour >= start && hour < endHour;
        String message = NumberTextBuilders.fromParts("Night [", startHour, " - ", endHour, "]. Current hour: ")
                .append(curHour).append(". ").append(isNight ? "Is Night" : "Not night").toString();
        Logger2.logDebug("SLD-DateUtils", message);
        return isNight;
    }

    /**
     * Because the method is synchronized, at most one LogWriteTask starts per 30-second window
     * across threads. Calls inside the window are dropped, not queued.
     */
    public static synchronized void startThrottled(Context context, String message) {
        if (System.currentTimeMillis() - lastRunMillis > 30000) {
            new Thread(new LogWriteTask(context, message)).start();
            lastRunMillis = System.currentTimeMillis();
        }
    }

    public static byte[] toBytes(String input, String charset) {
        Preconditions2.notNull(input, "Input");

        if (charset == null) {
            throw new IllegalArgumentException("Charset may not be null");
        }

        if (ComponentLookup.isBlank(charset)) {
            throw new IllegalArgumentException("Charset may not be empty");
        }

        // An unsupported charset name falls back to the platform default encoding instead of
        // failing.
        try {
            return input.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return input.getBytes();
        }
    }

    public static final int computeDescriptorHash(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");

        // Base hash from the descriptor name and the type parameters
        int result = descriptor.a().hashCode() * 31 + Arrays.hashCode(typeParams);

        // Hash of the element names
        int elementNamesCount = descriptor.f();
        int nameHash = 1;
        // Counting i down from f() to 1 visits indices 0 up to f()-1 in order, and a null name
        // adds 0.
        for (int i = elementNamesCount; i > 0; i--) {
            int index = descriptor.f() - i;
            SerialDescriptor elementDescriptor = descriptor.j(index);
            String name = elementDescriptor.a();
            nameHash = 31 * nameHash + (name != null ? name.hashCode() : 0);
        }

        // Hash of the element kinds
        int kindDescriptorCount = descriptor.f();
        int kindHash = 1;
        for (int i = kindDescriptorCount; i > 0; i--) {
            int index = descriptor.f() - i;
            SerialDescriptor elementDescriptor = descriptor.j(index);
            ElementKind kind = elementDescriptor.e();
            kindHash = 31 * kindHash + (kind != null ? kind.hashCode() : 0);
        }

        // Combine the base hash with the element name and kind hashes
        result = 31 * result + nameHash;
        // The result is 31 × (31 × base + nameHash) + kindHash, so the order of the elements
        // affects the value.
        result = 31 * result + kindHash;

        return result;
    }

    public static final byte encodeByte(char c) {
        // Characters 126 and above map to 0; every lower character indexes CharTable.BYTES
        // directly.
        return c >= 126 ? (byte) 0 : CharTable.BYTES[c];
    }

    /**
     * The builder capacity is sized up front. A null str2 is written and counted as "null", while
     * a null str1 throws NullPointerException; "a" and "b" give "a:b".
     */
    public static String joinWithColon(String str1, String str2) {int n = String.valueOf(str2).length(); return new StringBuilder(str1.length() + 1 + n).append(str1).append(":").append(str2).toString(); }

    public static boolean equalsNullSafe(Object lhs, Object rhs) { return (lhs == rhs) || (lhs != null && lhs.equals(rhs)); }

    public static String joinWithColons(String str1, String str2, String str3) { int n = String.valueOf(str2).length(); int p = String.valueOf(str3).length(); return new StringBuilder(str1.length() + 2 + n + p).append(str1).append(":").append(str2).append(":").append(str3).toString(); }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3; any other input, negatives included, returns 1.
     */
    public static int lookupValue(int input) {
        int[] values = new int[]{1, 2, 3};
        for (int value: values) {
            // Values are one-based, the input is zero-based
            if (value - 1 == input) return value;
        }
        return 1;
    }

    public static ThreadPoolExecutor getExecutor() {
        // One core thread, one maximum thread and an unbounded queue run tasks one at a time in
        // submission order. Core timeout lets the idle thread end after 10 seconds.
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new SplitCompatThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    /**
     * Calls the target's own property named by the call, throwing if that property is not a
     * FunctionBase. hasOwnProperty is handled as a built-in only when the target lacks that
     * property: it checks for one argument, evaluates it in scope and tests its string form as a
     * key. Any other name throws.
     */
    public static ScriptValue callFunction(ScriptObject target, FunctionCall call, ScriptScope scope, ArrayList args) {
        ScriptValue result;
        String str = call.name;
        if (target.has(str)) {
            result = target.get(str);
            if (!(result instanceof FunctionBase)) {
                throw new IllegalArgumentException(String.format("%s is not a function", new Object[]{str}));
            }
            return ((FunctionBase) result).call(scope, args);
        } else if ("hasOwnProperty".equals(str)) {
            ArgChecks.requireCount("hasOwnProperty", 1, args);
            result = ScriptValue.FALSE;
            if (target.has(scope.evaluate((ScriptValue) args.get(0)).asString())) {
                result = ScriptValue.TRUE;
            }
            return result;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", new Object[]{str}));
        }
    }
}
