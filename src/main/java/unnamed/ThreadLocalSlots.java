/*
 * Class initialization sets DEFAULT_SLOT to 0 and creates four ThreadLocal objects held in a local
 * array.
 */
package unnamed;

public final class ThreadLocalSlots {

    public static final int DEFAULT_SLOT;

    static {
        int i = 0;
        DEFAULT_SLOT = i + 0;


        ThreadLocal<Object>[] slots = new ThreadLocal[4];
        for (int index = 0; index < 4; index++) {
            slots[index] = new ThreadLocal();
        }
    }

}
