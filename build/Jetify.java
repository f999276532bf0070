// Run by the Maven build (generate-sources, see pom.xml): what an Android build's Jetifier does to the one
// support-library AAR here (SmartAdapters 1.3.1): its classes in target/classes are remapped with ASM from
// the old android.support names to the AndroidX ones that the app and its other libraries use.
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
                if (name.equals("android/support/v4/util/ArrayMap")) return "androidx/collection/ArrayMap";
                if (name.startsWith("android/support/v7/widget/RecyclerView")) return "androidx/recyclerview/widget/" + name.substring(26);
                return name;
            }
        };
        File dir = new File(args[0], "io/nlopez/smartadapters");
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            for (Path path : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(path)).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(path, writer.toByteArray());
            }
        }
    }
}
