/*
 * Wraps one call to ConfigLoader.load with the four captured values, so an executor can run it and
 * return the result as a plain Object.
 */
package unnamed;
import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConfigLoadCallable implements Callable {
    public final String dbName;
    public final Context context;
    public final FontRequest config;
    public final int version;

    public ConfigLoadCallable(String dbName, Context context, FontRequest config, int version) {
        this.dbName = dbName;
        this.context = context;
        this.config = config;
        this.version = version;
    }

    @Override
    public final Object call() throws Exception {
        ConfigLoader.Result result;
        try {
            result = ConfigLoader.load(dbName, context, config, version);
        } catch (Throwable e) {
            result = new ConfigLoader.Result(-3);
        }
        return result;
    }
}
