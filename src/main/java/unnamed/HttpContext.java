/*
 * Groups unrelated static helpers with small interface implementations on one singleton, INSTANCE.
 * readShort and readFully read raw bytes and rethrow any failure unchanged through sneakyThrow.
 * sampleGrid reads a BitGrid through a PerspectiveMapping one row at a time.
 * installNativeLibraryPath appends directories and path elements to a class loader's path list
 * under NativeLibraryLock. installCode and installNativeLibraries delegate to installZip and
 * installNativeLibraryPath, while apply, supply and transform answer their interfaces directly.
 */
package unnamed;

import com.google.android.play.core.internal.zzbt;
import com.google.gson.JsonObject;
import com.google.zxing.NotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import metadata.exif.reader.ByteIndexException;

@Deprecated
public class HttpContext implements ResultTransformer, ResultConverter, SplitCodeInstaller, FlagSupplier {
    public static final HttpContext INSTANCE = new HttpContext();

    public static final MarkerSymbol reporter = new MarkerSymbol(2, "NULL");
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();


    /**
     * Combines bytes 0 and 1 only. With 77, byte 0 is the high byte; with any other order, byte 1
     * is. So {0x12, 0x34} gives 0x1234 or 0x3412. Arrays of length 0 or 1 throw
     * ByteIndexException, which passes through sneakyThrow unwrapped.
     */
    public static int readShort(byte[] bytes, int byteOrder) {
        try {
            if (1 >= bytes.length) {
                throw new ByteIndexException(StringHelper.appendAndBuild(new StringBuilder("Index out of bounds. Array size: "), bytes.length, ", index: 0"));
            }
            int first = bytes[0] & 0xff;
            int second = bytes[1] & 0xff;
            // 77 ('M') selects big-endian order
            if (byteOrder == 77) {
                first <<= 8;
            } else {
                second <<= 8;
            }
            return second | first;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Builds a dimensionX by dimensionY grid. For each row, every column's cell centre (x + 0.5,
     * row + 0.5) is mapped through the transform, and the image bit under it is copied. With
     * dimensionX 3, max is 6 and the x values before mapping are 0.5, 1.5 and 2.5.
     */
    public static BitGrid sampleGrid(BitGrid bitMap, int dimensionX, int dimensionY, PerspectiveMapping transformMatrix) throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.c;
        }
        BitGrid result = new BitGrid(dimensionX, dimensionY);
        int max = dimensionX * 2;
        float[] points = new float[max];
        for (int row = 0; row < dimensionY; ++row) {
            float rowY = (float) row + 0.5F;

            int i;
            for (i = 0; i < max; i += 2) {
                points[i] = (float) (i / 2) + 0.5F;
                points[i + 1] = rowY;
            }

            // Apply the perspective transform to every point
            for (i = 0; i < max; i += 2) {
                float sourceX = points[i];
                float sourceY = points[i + 1];
                // A projective mapping: both output coordinates are divided by the same m02*x +
                // m12*y + m22 term.
                float denominator = transformMatrix.m12 * sourceY + transformMatrix.m02 * sourceX + transformMatrix.m22;
                points[i] = (transformMatrix.m10 * sourceY + transformMatrix.m00 * sourceX + transformMatrix.m20) / denominator;
                points[i + 1] = (transformMatrix.m11 * sourceY + transformMatrix.m01 * sourceX + transformMatrix.m21) / denominator;
            }

            // Points must lie inside the image; those just outside an edge are moved onto it,
            // checking from both ends until a point needs no adjustment
            int width = bitMap.width;
            int height = bitMap.height;
            // Each scan stops at the first point that needed no change, so only points toward the
            // ends of the row are checked here. Any checked point more than one pixel outside the
            // image fails the whole grid.
            boolean nudged = true;
            for (i = 0; i < max && nudged; i += 2) {
                int pointX = (int) points[i];
                int pointY = (int) points[i + 1];
                // The int cast truncates toward zero. x in (-2, -1] becomes -1 and is moved to 0,
                // while x in (-1, 1) counts as 0 and stays as it is.
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.c;
                }
                nudged = false;
                if (pointX == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (pointX == width) {
                    points[i] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[i + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    points[i + 1] = height - 1;
                    nudged = true;
                }
            }
            // Repeats the same check from the last point backwards, so both ends of the row are
            // covered.
            nudged = true;
            for (i = max - 2; i >= 0 && nudged; i -= 2) {
                int pointX = (int) points[i];
                int pointY = (int) points[i + 1];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.c;
                }
                nudged = false;
                if (pointX == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (pointX == width) {
                    points[i] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[i + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    points[i + 1] = height - 1;
                    nudged = true;
                }
            }

            try {
                // Draw the bits, one by one
                for (i = 0; i < max; i += 2) {
                    if (bitMap.get((int) points[i], (int) points[i + 1])) {
                        // Point pairs sit at even indices, so i / 2 is the column.
                        result.set(i / 2, row);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
                // A point mapped outside the image
                throw NotFoundException.c;
            }
        }
        return result;
    }


    /**
     * Adds the parent directories of the given native libraries to the class loader's
     * {@code nativeLibraryDirectories} and {@code nativeLibraryPathElements}.
     */
    public static void installNativeLibraryPath(
            ClassLoader classLoader, HashSet nativeLibraryDirectories, NativeElementMaker elementMaker) {

        // An empty set leaves the class loader untouched.
        if (nativeLibraryDirectories.isEmpty()) {
            return;
        }

        // The unique parent directories we will insert.
        HashSet<File> finalDirsToInsert = new HashSet<>();

        for (Object nativeLibrary : nativeLibraryDirectories) {
            // The set holds files, and their parent directories are what get inserted. Several
            // files in one directory collapse to one entry.
            finalDirsToInsert.add(((File) nativeLibrary).getParentFile());
        }
        // Don't add directories already in the classLoader.
        Object baseDexPathListObject = ClassLoaderAccess.getPathList(classLoader);
        FieldAccessor nativeLibraryDirsArrayAccessor = new FieldAccessor(baseDexPathListObject, ComponentLookup.findField(baseDexPathListObject, "nativeLibraryDirectories"), List.class);
        // Copies the current list, drops directories it already has and writes the result back,
        // all under the same lock used for the path elements.
        synchronized (NativeLibraryLock.class) {
            List currentNativeLibraryDirs = new ArrayList<>((Collection) nativeLibraryDirsArrayAccessor.get());
            finalDirsToInsert.removeAll(currentNativeLibraryDirs);
            currentNativeLibraryDirs.addAll(finalDirsToInsert);
            nativeLibraryDirsArrayAccessor.set(currentNativeLibraryDirs);
        }

        ArrayList<IOException> suppressedExceptions = new ArrayList<>();

        // Elements are built only for the new directories. elementMaker records failures in
        // suppressedExceptions instead of throwing.
        Object[] elements = elementMaker.makeElements(baseDexPathListObject, new ArrayList<>(finalDirsToInsert), suppressedExceptions);

        // The directory list has already been written by now, so this exception leaves those
        // directories added without matching path elements.
        if (!suppressedExceptions.isEmpty()) {
            zzbt runtimeException = new zzbt("Error in makePathElements");
            for (IOException suppressed : suppressedExceptions) {
                runtimeException.addSuppressed(suppressed);
            }
            throw runtimeException;
        }
        synchronized (NativeLibraryLock.class) {
            ArrayFieldAccessor pathElementsAccessor = new ArrayFieldAccessor(
                    baseDexPathListObject, ComponentLookup.findField(baseDexPathListObject, "nativeLibraryPathElements"), Object.class);
            // extend adds the new elements to the existing nativeLibraryPathElements array.
            pathElementsAccessor.extend(Arrays.asList(elements));
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked. A count below 1 (end of stream or
     * zero bytes) throws IOException with errorMessage. numBytes 0 returns an empty array without
     * reading.
     */
    public static byte[] readFully(int numBytes, ByteArrayInputStream aStream, String errorMessage) {
        try {
            byte[] result = new byte[numBytes];
            int bytesRead = 0;
            while (bytesRead < numBytes) {
                int count = aStream.read(result, bytesRead, numBytes - bytesRead);
                if (count < 1) {
                    throw new IOException(errorMessage);
                }
                bytesRead += count;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean installCode(ClassLoader classLoader, File file, File file2, boolean z) {
        return installZip(classLoader, file, file2, z);
    }

    @Override
    public void installNativeLibraries(ClassLoader classLoader, HashSet hashSet) {
        // Logger3 serves as the element maker for the new native directories.
        installNativeLibraryPath(classLoader, hashSet, new Logger3());
    }

    public static boolean installZip(
            ClassLoader loader,
            File sourceFile,
            File destDir,
            boolean reporter) {
        // Hands the archive to ClassLoaderAccess with a DexElementMaker, the "zip" type and
        // EntryPoints.
        return ClassLoaderAccess.loadArchive(loader, sourceFile, destDir, reporter, new DexElementMaker(), "zip", new EntryPoints());
    }

    @Override
    public Object supply() {
        List flags = ConfigKeys.KEYS;

        // Returns whatever read() gives on the ItemFlagsSource obtained from the measurement
        // accessor chain.
        return ((ItemFlagsSource) com.google.android.gms.internal.measurement.e1.b.a.a()).read();
    }

    @Override
    public Object apply(Object receiverObject) throws Exception {
        // Wraps the incoming JsonObject as a JsonPayload inside a PayloadResult.
        JsonObject jsonObj = (JsonObject) receiverObject;

        JsonPayload result = new JsonPayload(jsonObj);
        return new PayloadResult(result);
    }

    @Override
    public Object transform(Result4 result) {
        // Returns null for every input.
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable leaves as is. The
        // RuntimeException return type only lets callers write throw, so their code reads as
        // ending there.
        throw (T) thrown;
    }
}
