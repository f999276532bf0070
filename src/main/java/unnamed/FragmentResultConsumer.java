/*
 * Forwards network state to a fragment. Each received object is cast to NetworkFlags, and its
 * connected value is passed to the fragment's m, with false, only when K returns true.
 */
package unnamed;

public final class FragmentResultConsumer implements ValueConsumer {

    public final androidx.fragment.app.r fragment;

    public FragmentResultConsumer(androidx.fragment.app.r fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        NetworkFlags flags = (NetworkFlags) obj;
        androidx.fragment.app.r fragment = this.fragment;
        if (fragment.K()) fragment.m(flags.connected, false);
    }


}
