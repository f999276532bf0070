package unnamed;

public final class ComparisonState {

    public final GroupSet first;

    public final SelectionArray second;

    public final RendererConfig[] items;

    public final Object token;

    public ComparisonState(GroupSet first, SelectionArray second, PeriodSource.Key token, RendererConfig[] items) {
        this.first = first;
        this.second = second;
        this.items = items;
        this.token = token;
    }

    /**
     * Compares only the entries at the given index in second and items. first and token are
     * ignored.
     */
    public final boolean equalsAt(ComparisonState other, int timelineFlags) {
        if (other == null) {
            return false;
        }
        // The index must be within both arrays.
        return FourCc.areEqual(this.second.entries[timelineFlags], other.second.entries[timelineFlags])
                && FourCc.areEqual(this.items[timelineFlags], other.items[timelineFlags]);
    }
}
