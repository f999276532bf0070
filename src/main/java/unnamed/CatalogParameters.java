/*
 * Immutable value pairing a required order string with an optional proposal id, compared and
 * hashed field by field.
 */
package unnamed;

public final class CatalogParameters {
    public final String order;
    public final Long proposalId;

    public CatalogParameters(String str, Long l) {
        // The check on order is what lets hashCode call order.hashCode() with no null test.
        Intrinsics.checkNotNullParameter(str, "order");
        this.order = str;
        this.proposalId = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogParameters)) {
            return false;
        }
        CatalogParameters catalogParameters = (CatalogParameters) obj;
        if (!Intrinsics.areEqual(this.order, catalogParameters.order)) {
            return false;
        }
        return Intrinsics.areEqual(this.proposalId, catalogParameters.proposalId);
    }

    public final int hashCode() {
        // Order's hash times 31 plus the id's hash, with a null proposalId counting as 0; order
        // "a" (hash 97) with no id gives 97 * 31 = 3007.
        int hashCode = this.order.hashCode() * 31;
        Long l = this.proposalId;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "CatalogParameters(order=" + this.order + ", proposalId=" + this.proposalId + ")";
    }
}
