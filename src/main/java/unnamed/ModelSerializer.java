package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Reads a serialized Weka classifier. Models are written by Weka under weka.*; WekaClassInputStream
 * loads their classes from the SDK's com.pelretia.weka copy.
 */
public final class ModelSerializer {

    public static Object read(InputStream stream) throws Exception {
        try (WekaClassInputStream in = new WekaClassInputStream(stream)) {
            return in.readObject();
        }
    }

    public static Object read(String path) throws Exception {
        try (FileInputStream in = new FileInputStream(path)) {
            return read(in);
        }
    }
}
