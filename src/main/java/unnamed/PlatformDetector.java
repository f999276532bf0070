/*
 * Probes once, when the class loads, for libcore.io.Memory and for Robolectric's main class. Any
 * Throwable during a lookup, linkage errors included, counts as the class being absent.
 */
package unnamed;

public final class PlatformDetector {
  public static final Class<?> memoryClass;
  public static final boolean robolectricPresent;

  static {
    Class<?> threadSafeValidator = null;
    try {
      threadSafeValidator = Class.forName("libcore.io.Memory");
    } catch (Throwable ignored) {}
    memoryClass = threadSafeValidator;

    Class<?> robolectricEnvironmentClass = null;

    try {
      robolectricEnvironmentClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable ignored) {
    }

    robolectricPresent = robolectricEnvironmentClass != null;
  }

  /**
   * Returns true if currently running on Android and not inside Robolectric.
   */
  public static boolean isPlainAndroid() {
    return memoryClass != null && !robolectricPresent;
  }
}
