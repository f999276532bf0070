/*
 * Reads the processor count the JVM reports once, when the class loads.
 */
package unnamed;

public final class ProcessorInfo {
    public static final int CPU_COUNT;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
