/*
 * Map key pairing an object reference with an int kind. Two keys match only for the same instance
 * and the same kind, whatever the object's own equals says.
 */
package unnamed;

public final class IdentityKey {

    public final Object ref;

    public final int kind;

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentityKey && this.ref == ((IdentityKey)other).ref && this.kind == ((IdentityKey)other).kind;
    }

    @Override
    public final int hashCode() {
        // Example: identity hash 3 and kind 2 give 3 * 65535 + 2 = 196607.
        return System.identityHashCode(this.ref) * '\uffff' + this.kind;
    }

    public IdentityKey(int kind, Object ref) {
        this.ref = ref;
        this.kind = kind;
    }
}
