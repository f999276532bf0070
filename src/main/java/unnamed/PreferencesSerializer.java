/*
 * Declares how preferences are read from a file stream and written to an output stream, and which
 * default value is supplied.
 */
package unnamed;
import kotlin.Unit;

import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.MutablePreferences;

import java.io.FileInputStream;

public interface PreferencesSerializer<T> {
    MutablePreferences getDefaultValue();

    MutablePreferences readFrom(FileInputStream inputStream);

    Unit writeTo(Object obj, java.io.OutputStream outputStream);
}
