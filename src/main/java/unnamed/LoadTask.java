/*
 * Callable that wraps a call to ConfigLoader.load with a key, Context, FontRequest and flags
 * captured at construction. The load can then run on an executor, with its result read from the
 * Future.
 */
package unnamed;
import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadTask
  implements Callable
{
  public final Context context;
  public final String key;
  public final FontRequest options;
  public final int flags;
  
  public LoadTask(String key, Context context, FontRequest options, int flags)
  {
    this.key = key;
    this.context = context;
    this.options = options;
    this.flags = flags;
  }
  
  @Override
  public final Object call() throws Exception
  {
    return ConfigLoader.load(this.key, this.context, this.options, this.flags);
  }
}
