package unnamed;

import java.util.AbstractList;

/** Base of the protobuf primitive lists: mutable until frozen, and every change first checks that. */
public abstract class FreezableList extends AbstractList implements RandomAccessList {
    public boolean mutable;

    public FreezableList(boolean mutable) {
        this.mutable = mutable;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void freeze() {
        mutable = false;
    }

    @Override
    public final boolean isFrozen() {
        return !mutable;
    }
}
