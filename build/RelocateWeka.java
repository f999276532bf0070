// Run by the Maven build (generate-sources, see pom.xml): copies the real Weka (weka-stable from Maven
// Central) into target/classes under com.pelretia.weka, the package the in/out SDK imports and that
// unnamed.WekaClassInputStream loads serialized weka.* models into. Classes are remapped with ASM;
// resources are copied under the new path.
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class RelocateWeka {
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        File out = new File(args[1]);
        File marker = new File(out, "com/pelretia/weka/.relocated");
        if (marker.exists() && marker.lastModified() >= jar.lastModified()) {
            return;
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return internalName.startsWith("weka/") ? "com/pelretia/weka/" + internalName.substring(5) : internalName;
            }
        };
        try (ZipFile zip = new ZipFile(jar)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (entry.isDirectory() || !name.startsWith("weka/")) {
                    continue;
                }
                File target = new File(out, "com/pelretia/" + name);
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    byte[] bytes = in.readAllBytes();
                    if (name.endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Files.write(target.toPath(), bytes);
                }
            }
        }
        marker.getParentFile().mkdirs();
        Files.write(marker.toPath(), new byte[0]);
    }
}
