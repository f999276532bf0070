package unnamed;

public class VoidObserver extends Subscriber2 {

    /**
     * Void has no instances, so only null passes this cast. Any other value throws
     * ClassCastException.
     */
    @Override
    public final void onNext(Object o) {
        // Only checks that the value is a Void.
        Void value = (Void) o;
    }

}
