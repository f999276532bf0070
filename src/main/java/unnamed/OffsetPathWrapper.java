/*
 * Shape that delegates to another shape but subtracts a fixed offset from the second buildPath
 * argument. Whether intersection is required is passed through from the delegate unchanged.
 */
package unnamed;

public final class OffsetPathWrapper extends PathShape {
    public final PathShape delegate;
    public final float offset;

    public OffsetPathWrapper(BasePathShape shape, float offset) {
        this.delegate = shape;
        this.offset = offset;
    }

    @Override
    public final boolean requiresIntersection() {
        return this.delegate.requiresIntersection();
    }

    // Shifts the second coordinate by the offset before delegating.
    @Override
    public final void buildPath(float f, float f2, float f3, PathBuilder pathBuilder) {
        // With offset 4 and f2 of 10, the delegate builds with 6.
        this.delegate.buildPath(f, f2 - this.offset, f3, pathBuilder);
    }
}
