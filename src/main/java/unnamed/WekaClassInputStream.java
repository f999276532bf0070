/*
 * Deserialises Java objects while moving classes from the weka package namespace to the
 * com.pelretia.weka namespace. Each class descriptor whose name contains "weka." but not
 * "com.pelretia.weka." is renamed and resolved with this class's loader. The stream then reads the
 * object with the local class's descriptor, so serialised weka objects load as their relocated
 * counterparts.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class WekaClassInputStream extends ObjectInputStream {
    @Override
    public final ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
        // String.replace renames every occurrence, so "weka.core.Instances" becomes
        // "com.pelretia.weka.core.Instances". A ClassNotFoundException is thrown to the caller
        // when the renamed class does not exist. Passing false to Class.forName loads the class
        // without running its static initialisers.
        if (resultClassDescriptor.getName().contains("weka.") &&
                !resultClassDescriptor.getName().contains("com.pelretia.weka.")) {
            // Class.forName also resolves array names ("[Lweka....;"), which loadClass does not.
            Class<?> localCl = Class.forName(
                    resultClassDescriptor.getName().replace("weka.", "com.pelretia.weka."), false, WekaClassInputStream.class.getClassLoader()
            );
            // The descriptor comes from the local class, so its fields and serialVersionUID must
            // be compatible with the data in the stream.
            return ObjectStreamClass.lookup(localCl);
        }
        return resultClassDescriptor;
    }

    public WekaClassInputStream(InputStream in) throws IOException {
        super(in);
    }
}
