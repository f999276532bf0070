/*
 * Gives an iterator over a fixed one-element list holding an AndroidDispatcherFactory as a
 * MainDispatcherFactory; any failure while building it is rethrown as a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ProviderIterators {
  public static Iterator createIterator() {
  try
  {
    return Arrays.asList(new MainDispatcherFactory[] { new AndroidDispatcherFactory() }).iterator();
  }
  catch (Throwable error)
  {
    throw new ServiceConfigurationError(error.getMessage(), error);
  }
  }
}
