/*
 * Holds one shared instance whose run makes a single static call into the measurement library.
 */
package unnamed;

public final class IncrementTask implements Runnable {
    public static final IncrementTask instance = new IncrementTask();

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.zzia.zzd();
    }
}
