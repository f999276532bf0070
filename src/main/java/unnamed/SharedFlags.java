/*
 * Holds one mutable static boolean, enabled, which starts as false.
 */
package unnamed;

public final class SharedFlags extends BaseObservable2 {
    public static boolean enabled;
}
