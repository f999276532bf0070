/*
 * Small helpers and interface implementations, exposed through two shared instances. They parse a
 * point from a Lottie JSON reader at a given scale, create an empty state, and return values
 * unchanged. They also build a view-model scope for a fragment, read socket timeout and
 * stale-check settings from HTTP parameters, and unwrap a lazily created view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.airbnb.lottie.parser.moshi.JsonReader;

import cz.msebera.android.httpclient.util.Args;

import java.io.IOException;

import kotlin.Lazy;

@Deprecated
public class ValueParsers implements ValueFactory, Interpolator2, Adapter {
    public static final ValueParsers INSTANCE;
    public static final ValueParsers ALTERNATE_INSTANCE;

    static {
        INSTANCE = new ValueParsers();
        ALTERNATE_INSTANCE = new ValueParsers();
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return ColorPointParser.parsePoint(reader, scale);
    }

    @Override
    public Object create() {
        return new EmptyState();
    }

    @Override
    public int adjustValue(int value) {
        return value;
    }

    public void apply(float progress, float currentValue, Layer2 holder) {
        throw null;
    }

    public static final ViewModelScope createScope(Fragment $this$createScope, Owner2 params, Callback3 sessionStateKeyHandler, Callback3 viewModelEventHandler, Callback3 staticContentProvider) {
        Intrinsics.checkNotNullParameter($this$createScope, "<this>");
        // The static content provider is passed to the constructor before the event handler,
        // unlike the parameter order here.
        return new ViewModelScope<>(params, sessionStateKeyHandler, staticContentProvider, viewModelEventHandler);
    }

    public static int getSocketTimeout(HttpContext2 params2) {
        Args.notNull(params2, "HTTP parameters");
        return params2.getIntParameter(0, "http.socket.timeout");
    }

    public static boolean isStaleCheckEnabled(HttpContext2 params2) {
        Args.notNull(params2, "HTTP parameters");
        // Stale checking defaults to true when the parameter is absent.
        return params2.getBooleanParameter("http.connection.stalecheck", true);
    }

    public static final ViewModel unwrapValue(Lazy lazy) {
        // Reading the value forces the lazy on first access.
        return (ViewModel) lazy.getValue();
    }
}
