package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public final class WekaClassInputStream extends ObjectInputStream {
    @Override
    public final ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
        // The second check stops names already in that package from being prefixed twice.
        if (resultClassDescriptor.getName().contains("weka.") &&
                !resultClassDescriptor.getName().contains("com.pelretia.weka.")) {
            Class<?> localCl = WekaClassInputStream.class.getClassLoader().loadClass(
                    resultClassDescriptor.getName().replace("weka.", "com.pelretia.weka.")
            );
            return ObjectStreamClass.lookup(localCl);
        }
        return resultClassDescriptor;
    }

    public WekaClassInputStream(InputStream in) throws IOException {
        super(in);
    }
}
